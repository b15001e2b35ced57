/*
 * Binding exposing a single RecyclerView, found by recycler_view during construction; it has no
 * inflate helper, and FragmentDrivingLicenseBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class FragmentDrivingLicenseBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

class FragmentDrivingLicenseBindingImpl(component: DataBindingComponent?, root: View) : FragmentDrivingLicenseBinding(component, root)
