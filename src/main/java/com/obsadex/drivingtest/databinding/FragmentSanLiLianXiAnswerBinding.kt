/*
 * Exposes eleven views, from the tvQuestionType ShapeTextView through the stem, image, list and
 * answer views to tvSkill; FragmentSanLiLianXiAnswerBindingImpl is the concrete class, and all
 * fields are set during construction in declaration order.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.cstsdrivingtest.tutor.R

abstract class FragmentSanLiLianXiAnswerBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val tvQuestionType: ShapeTextView = find(R.id.tv_question_type)
    val tvStem: TextView = find(R.id.tv_stem)
    val iv: ImageView = find(R.id.iv)
    /**
     * Named recycleView to match its id recycle_view, unlike the recyclerView field in
     * FragmentSanLiKaoShiAnswerBinding.
     */
    val recycleView: RecyclerView = find(R.id.recycle_view)
    val tvSure: TextView = find(R.id.tv_sure)
    /**
     * clAnswerResult and clOther are typed LinearLayout, so the views with those ids must be
     * LinearLayouts.
     */
    val clAnswerResult: LinearLayout = find(R.id.cl_answer_result)
    val tvAnswerResult: TextView = find(R.id.tv_answer_result)
    val tvRightAnswer: TextView = find(R.id.tv_right_answer)
    val tvMyAnswer: TextView = find(R.id.tv_my_answer)
    val clOther: LinearLayout = find(R.id.cl_other)
    val tvSkill: TextView = find(R.id.tv_skill)
}

class FragmentSanLiLianXiAnswerBindingImpl(component: DataBindingComponent?, root: View) : FragmentSanLiLianXiAnswerBinding(component, root)
