/*
 * Exposes two text views and a RecyclerView, the same three fields under the same ids that
 * ItemSubjectTwoCenterBinding declares.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ItemSubjectThreeCenterBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val tvManual: TextView = find(R.id.tv_manual)
    val tvAuto: TextView = find(R.id.tv_auto)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

/**
 * Adds nothing; it only makes the abstract binding instantiable.
 */
class ItemSubjectThreeCenterBindingImpl(component: DataBindingComponent?, root: View) : ItemSubjectThreeCenterBinding(component, root)
