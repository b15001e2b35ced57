/*
 * Declares no views; the abstract FragmentDemoBinding and its Impl differ only in that the Impl
 * can be instantiated.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentDemoBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class FragmentDemoBindingImpl(component: DataBindingComponent?, root: View) : FragmentDemoBinding(component, root)
