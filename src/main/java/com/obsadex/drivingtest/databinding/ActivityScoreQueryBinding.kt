/*
 * Gives typed access to a layout with an included toolbar, two LinearLayout, TextView and
 * ImageView triples, and a RecyclerView, all resolved by id at construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ActivityScoreQueryBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    /**
     * Each triple's views are found separately from the root, so the fields work whether or not
     * the text and image sit inside the LinearLayout.
     */
    val layoutQueryPhone: LinearLayout = find(R.id.layout_query_phone)
    val tvQueryPhone: TextView = find(R.id.tv_query_phone)
    val ivImagePhone: ImageView = find(R.id.iv_image_phone)
    val layoutQueryComputer: LinearLayout = find(R.id.layout_query_computer)
    val tvQueryComputer: TextView = find(R.id.tv_query_computer)
    val ivImageComputer: ImageView = find(R.id.iv_image_computer)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

class ActivityScoreQueryBindingImpl(component: DataBindingComponent?, root: View) : ActivityScoreQueryBinding(component, root)
