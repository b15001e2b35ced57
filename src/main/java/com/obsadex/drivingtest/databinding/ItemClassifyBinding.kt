/*
 * Exposes a title TextView and a RecyclerView, both set once during construction;
 * ItemClassifyBindingImpl is the concrete subclass and adds nothing.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ItemClassifyBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val tvTitle: TextView = find(R.id.tv_title)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

class ItemClassifyBindingImpl(component: DataBindingComponent?, root: View) : ItemClassifyBinding(component, root)
