/*
 * Gives typed access to a layout with an included toolbar, one text view and a RecyclerView,
 * resolved by id when the binding is built.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ActivityChooseCityBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Construction throws if the include helper gets no binding back for this id.
     */
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val tvCurrent: TextView = find(R.id.tv_current)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

class ActivityChooseCityBindingImpl(component: DataBindingComponent?, root: View) : ActivityChooseCityBinding(component, root)
