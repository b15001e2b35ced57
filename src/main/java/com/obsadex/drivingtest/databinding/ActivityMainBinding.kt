/*
 * Gives typed access to a layout with a ViewPager2 and three text views. The layout has no
 * included layout, so construction makes no nested binding.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.cstsdrivingtest.tutor.R

abstract class ActivityMainBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val viewPager: ViewPager2 = find(R.id.view_pager)
    val tabHome: TextView = find(R.id.tab_home)
    val tabScore: TextView = find(R.id.tab_score)
    val tabMine: TextView = find(R.id.tab_mine)
}

/**
 * Concrete type; adds no fields or lookups.
 */
class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityMainBinding(component, root)
