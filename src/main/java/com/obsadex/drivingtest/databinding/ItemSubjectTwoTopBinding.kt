/*
 * Binds a layout exposing no views of its own; only BaseBinding's members are reachable through
 * it.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ItemSubjectTwoTopBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ItemSubjectTwoTopBindingImpl(component: DataBindingComponent?, root: View) : ItemSubjectTwoTopBinding(component, root)
