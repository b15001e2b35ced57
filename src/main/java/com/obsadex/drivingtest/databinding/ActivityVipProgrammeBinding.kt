/*
 * Gives typed access to a layout with an included toolbar, five text views and a RecyclerView,
 * resolved by id in declaration order during construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ActivityVipProgrammeBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    /**
     * Plain TextView here, while another binding types views under the same id names as
     * ShapeTextView; each layout decides which class fits.
     */
    val tvSubject1: TextView = find(R.id.tv_subject1)
    val tvSubject4: TextView = find(R.id.tv_subject4)
    val tvPlanTitle: TextView = find(R.id.tv_plan_title)
    val tvPlanSteps: TextView = find(R.id.tv_plan_steps)
    val rvVideos: RecyclerView = find(R.id.rv_videos)
    val tvOpenVip: TextView = find(R.id.tv_open_vip)
}

class ActivityVipProgrammeBindingImpl(component: DataBindingComponent?, root: View) : ActivityVipProgrammeBinding(component, root)
