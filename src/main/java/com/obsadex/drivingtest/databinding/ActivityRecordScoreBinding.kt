/*
 * Gives typed access to a four-part form layout with twenty-seven view fields, resolved by id in
 * declaration order during construction. First come an included toolbar, four LinearLayout and
 * ImageView pairs, and four ShapeTextViews. Then come four LinearLayout sections, each with a text
 * view and an EditText, where the second and third sections have one more EditText. A final text
 * view closes the layout.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeTextView
import com.cstsdrivingtest.tutor.R

abstract class ActivityRecordScoreBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    /**
     * Each LinearLayout and its ImageView are separate lookups from the root, so neither depends
     * on the other being nested inside it.
     */
    val llCarTypeOne: LinearLayout = find(R.id.ll_car_type_one)
    val ivCarTypeOne: ImageView = find(R.id.iv_car_type_one)
    val llCarTypeTwo: LinearLayout = find(R.id.ll_car_type_two)
    val ivCarTypeTwo: ImageView = find(R.id.iv_car_type_two)
    val llCarTypeThree: LinearLayout = find(R.id.ll_car_type_three)
    val ivCarTypeThree: ImageView = find(R.id.iv_car_type_three)
    val llCarTypeFour: LinearLayout = find(R.id.ll_car_type_four)
    val ivCarTypeFour: ImageView = find(R.id.iv_car_type_four)
    val rtvSubjectOne: ShapeTextView = find(R.id.rtv_subject_one)
    val rtvSubjectTwo: ShapeTextView = find(R.id.rtv_subject_two)
    val rtvSubjectThree: ShapeTextView = find(R.id.rtv_subject_three)
    val rtvSubjectFour: ShapeTextView = find(R.id.rtv_subject_four)
    val llSubjectOne: LinearLayout = find(R.id.ll_subject_one)
    val tvExamTimeOne: TextView = find(R.id.tv_exam_time_one)
    val etExamScoreOne: EditText = find(R.id.et_exam_score_one)
    val llSubjectTwo: LinearLayout = find(R.id.ll_subject_two)
    val tvExamTimeTwo: TextView = find(R.id.tv_exam_time_two)
    val etExamScoreTwo: EditText = find(R.id.et_exam_score_two)
    /**
     * Only the second and third sections carry this extra EditText; the first and fourth have no
     * matching field.
     */
    val etExamLocationTwo: EditText = find(R.id.et_exam_location_two)
    val llSubjectThree: LinearLayout = find(R.id.ll_subject_three)
    val tvExamTimeThree: TextView = find(R.id.tv_exam_time_three)
    val etExamScoreThree: EditText = find(R.id.et_exam_score_three)
    val etExamLocationThree: EditText = find(R.id.et_exam_location_three)
    val llSubjectFour: LinearLayout = find(R.id.ll_subject_four)
    val tvExamTimeFour: TextView = find(R.id.tv_exam_time_four)
    val etExamScoreFour: EditText = find(R.id.et_exam_score_four)
    val btnSubmit: TextView = find(R.id.btn_submit)
}

class ActivityRecordScoreBindingImpl(component: DataBindingComponent?, root: View) : ActivityRecordScoreBinding(component, root)
