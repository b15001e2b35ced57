/*
 * Exposes a title, a count and a RecyclerView of one group item, each fetched by id through find
 * during construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ItemTrafficSignBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val mTvTitle: TextView = find(R.id.m_tv_title)
    val mTvCount: TextView = find(R.id.m_tv_count)
    val mRecyclerView: RecyclerView = find(R.id.m_recycler_view)
}

/**
 * Adds nothing; it only makes the abstract binding instantiable.
 */
class ItemTrafficSignBindingImpl(component: DataBindingComponent?, root: View) : ItemTrafficSignBinding(component, root)
