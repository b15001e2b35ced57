/*
 * Exposes three TextViews, the llStages LinearLayout and the vpStage ViewPager2;
 * FragmentHomeBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.cstsdrivingtest.tutor.R

abstract class FragmentHomeBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Resolved in declaration order during construction; vpStage must be a ViewPager2 to match its
     * declared type.
     */
    val tvCity: TextView = find(R.id.tv_city)
    val tvCarType: TextView = find(R.id.tv_car_type)
    val tvDaily: TextView = find(R.id.tv_daily)
    val llStages: LinearLayout = find(R.id.ll_stages)
    val vpStage: ViewPager2 = find(R.id.vp_stage)
}

class FragmentHomeBindingImpl(component: DataBindingComponent?, root: View) : FragmentHomeBinding(component, root)
