/*
 * Wraps a list item whose only exposed view is a RecyclerView, fetched by id through find when the
 * binding is constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ItemSubjectOneListBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

class ItemSubjectOneListBindingImpl(component: DataBindingComponent?, root: View) : ItemSubjectOneListBinding(component, root)
