/*
 * Binding pair with no members: callers can hold DialogHomeLocationHintBinding, and the Impl is
 * the concrete class that can be constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogHomeLocationHintBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogHomeLocationHintBindingImpl(component: DataBindingComponent?, root: View) : DialogHomeLocationHintBinding(component, root)
