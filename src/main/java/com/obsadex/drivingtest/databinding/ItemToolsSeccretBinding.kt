/*
 * Exposes two text views of a tools item, each fetched by id through find when the binding is
 * constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemToolsSeccretBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val tvTrafficSign: TextView = find(R.id.tv_traffic_sign)
    val tvThreeForces: TextView = find(R.id.tv_three_forces)
}

/**
 * Adds nothing; it only makes the abstract binding instantiable.
 */
class ItemToolsSeccretBindingImpl(component: DataBindingComponent?, root: View) : ItemToolsSeccretBinding(component, root)
