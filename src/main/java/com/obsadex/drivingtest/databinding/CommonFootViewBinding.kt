/*
 * Binding with no view fields of its own; CommonFootViewBindingImpl is the concrete subclass and
 * adds nothing to the abstract base.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class CommonFootViewBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class CommonFootViewBindingImpl(component: DataBindingComponent?, root: View) : CommonFootViewBinding(component, root)
