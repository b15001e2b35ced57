/*
 * Empty binding pair; FragmentTiktokBindingImpl only forwards its constructor arguments to the
 * abstract base.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentTiktokBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class FragmentTiktokBindingImpl(component: DataBindingComponent?, root: View) : FragmentTiktokBinding(component, root)
