/*
 * No view fields; FragmentTrafficDetailBindingImpl is the subclass that can be instantiated,
 * passing the nullable component and root to BaseBinding.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentTrafficDetailBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class FragmentTrafficDetailBindingImpl(component: DataBindingComponent?, root: View) : FragmentTrafficDetailBinding(component, root)
