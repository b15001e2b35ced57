/*
 * Binding with no view fields, so constructing it performs no lookups beyond the base class's root
 * tagging.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityThreeForcesTestBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivityThreeForcesTestBindingImpl(component: DataBindingComponent?, root: View) : ActivityThreeForcesTestBinding(component, root)
