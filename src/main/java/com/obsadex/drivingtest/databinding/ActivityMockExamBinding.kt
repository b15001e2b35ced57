/*
 * Gives typed access to a layout with an included toolbar, two text views and a ViewPager2. The
 * toolbar binding is built first because property initializers run in declaration order.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.cstsdrivingtest.tutor.R

abstract class ActivityMockExamBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val tvTimer: TextView = find(R.id.tv_timer)
    val viewPager: ViewPager2 = find(R.id.view_pager)
    val tvMenu: TextView = find(R.id.tv_menu)
}

class ActivityMockExamBindingImpl(component: DataBindingComponent?, root: View) : ActivityMockExamBinding(component, root)
