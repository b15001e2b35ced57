/*
 * No view fields here; FragmentDeviceInfoBindingImpl is the subclass that can be instantiated, and
 * it forwards the nullable component and the root.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentDeviceInfoBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class FragmentDeviceInfoBindingImpl(component: DataBindingComponent?, root: View) : FragmentDeviceInfoBinding(component, root)
