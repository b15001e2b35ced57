/*
 * Exposes a layout of counters, two progress bars and action text views as typed fields. Each
 * field is filled by one id lookup while the binding is constructed, after the base class has
 * already tagged the root.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeTextView
import com.cstsdrivingtest.tutor.R

abstract class ActivityAnswerInfoBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val titleLayout: IncludeTitleBarBinding = include(R.id.title_layout)
    val tvCurrentCity: TextView = find(R.id.tv_current_city)
    /**
     * ShapeTextView fields: the stored value is cast to the declared type, so the view under this
     * id must be that class or a subclass.
     */
    val tvSubject1: ShapeTextView = find(R.id.tv_subject1)
    val tvSubject4: ShapeTextView = find(R.id.tv_subject4)
    val tvPracticeCount: TextView = find(R.id.tv_practice_count)
    val tvCompletedCount: TextView = find(R.id.tv_completed_count)
    val tvErrorCount: TextView = find(R.id.tv_error_count)
    val tvCollectCount: TextView = find(R.id.tv_collect_count)
    val pbCompletion: ProgressBar = find(R.id.pb_completion)
    val tvAttemptCount: TextView = find(R.id.tv_attempt_count)
    val tvPassCount: TextView = find(R.id.tv_pass_count)
    val tvPassRate: TextView = find(R.id.tv_pass_rate)
    val pbPassRate: ProgressBar = find(R.id.pb_pass_rate)
    val tvMyError: TextView = find(R.id.tv_my_error)
    val tvMyCollect: TextView = find(R.id.tv_my_collect)
    val tvMockExam: TextView = find(R.id.tv_mock_exam)
    /**
     * Declared as TextView, so the view under this id must be a TextView or a subclass.
     */
    val clVipEntry: TextView = find(R.id.cl_vip_entry)
}

class ActivityAnswerInfoBindingImpl(component: DataBindingComponent?, root: View) : ActivityAnswerInfoBinding(component, root)
