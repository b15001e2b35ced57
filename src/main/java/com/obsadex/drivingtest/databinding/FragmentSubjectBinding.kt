/*
 * Exposes the RecyclerView with id recycler_view, set once during construction;
 * FragmentSubjectBindingImpl is the concrete subclass and adds nothing.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class FragmentSubjectBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

class FragmentSubjectBindingImpl(component: DataBindingComponent?, root: View) : FragmentSubjectBinding(component, root)
