/*
 * Binds a layout with no views of its own; only BaseBinding's members are reachable through it.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ItemTagBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ItemTagBindingImpl(component: DataBindingComponent?, root: View) : ItemTagBinding(component, root)
