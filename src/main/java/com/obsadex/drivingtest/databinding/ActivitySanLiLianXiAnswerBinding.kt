/*
 * Gives typed access to a layout with an included toolbar, a ViewPager2 and two text views, each
 * looked up once at construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.cstsdrivingtest.tutor.R

abstract class ActivitySanLiLianXiAnswerBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    /**
     * Field types are fixed here, so changing a view's class in the layout means changing it here
     * too.
     */
    val viewPager: ViewPager2 = find(R.id.view_pager)
    val tvResult: TextView = find(R.id.tv_result)
    val tvMenu: TextView = find(R.id.tv_menu)
}

class ActivitySanLiLianXiAnswerBindingImpl(component: DataBindingComponent?, root: View) : ActivitySanLiLianXiAnswerBinding(component, root)
