/*
 * Gives typed access to an included toolbar binding and a RecyclerView, looked up once when the
 * binding is constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ActivityTrafficSignListBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

/**
 * Concrete type; adds no fields or lookups.
 */
class ActivityTrafficSignListBindingImpl(component: DataBindingComponent?, root: View) : ActivityTrafficSignListBinding(component, root)
