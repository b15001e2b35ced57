/*
 * Gives typed access to a layout with an included toolbar, a ViewPager2, a RecyclerView and three
 * text views. Every field is fixed when the binding is built, because each property initializer
 * runs exactly once, in declaration order, during the constructor.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cstsdrivingtest.tutor.R

abstract class ActivityAnswerBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val viewPager: ViewPager2 = find(R.id.view_pager)
    val rvDifficulty: RecyclerView = find(R.id.rv_difficulty)
    val tvCollect: TextView = find(R.id.tv_collect)
    val tvResult: TextView = find(R.id.tv_result)
    val tvMenu: TextView = find(R.id.tv_menu)
}

class ActivityAnswerBindingImpl(component: DataBindingComponent?, root: View) : ActivityAnswerBinding(component, root)
