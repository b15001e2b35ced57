/*
 * Binding with no fields; FragmentAnswerBindingImpl is the concrete class and passes its arguments
 * straight to BaseBinding.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentAnswerBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class FragmentAnswerBindingImpl(component: DataBindingComponent?, root: View) : FragmentAnswerBinding(component, root)
