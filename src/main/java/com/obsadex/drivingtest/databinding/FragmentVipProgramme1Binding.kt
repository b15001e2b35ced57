/*
 * Declares no views; FragmentVipProgramme1BindingImpl is the concrete subclass and adds no members
 * of its own.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentVipProgramme1Binding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class FragmentVipProgramme1BindingImpl(component: DataBindingComponent?, root: View) : FragmentVipProgramme1Binding(component, root)
