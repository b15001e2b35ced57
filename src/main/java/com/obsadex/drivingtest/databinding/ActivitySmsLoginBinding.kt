/*
 * Binding with no view fields; the layout's views are reached only through the tagged root.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivitySmsLoginBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivitySmsLoginBindingImpl(component: DataBindingComponent?, root: View) : ActivitySmsLoginBinding(component, root)
