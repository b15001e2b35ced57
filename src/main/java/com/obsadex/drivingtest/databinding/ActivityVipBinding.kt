/*
 * Gives typed access to a layout with an included toolbar, two RecyclerViews and three text views,
 * each found by id once at construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ActivityVipBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val tvState: TextView = find(R.id.tv_state)
    /**
     * Two distinct RecyclerView ids, so each list is driven independently.
     */
    val rvRights: RecyclerView = find(R.id.rv_rights)
    val rvCombos: RecyclerView = find(R.id.rv_combos)
    val tvPayWx: TextView = find(R.id.tv_pay_wx)
    val tvPayAli: TextView = find(R.id.tv_pay_ali)
}

class ActivityVipBindingImpl(component: DataBindingComponent?, root: View) : ActivityVipBinding(component, root)
