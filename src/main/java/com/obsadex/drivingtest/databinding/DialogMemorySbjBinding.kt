/*
 * Empty binding: constructor arguments flow straight to BaseBinding, and the Impl subclass
 * contributes no fields or behaviour.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogMemorySbjBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogMemorySbjBindingImpl(component: DataBindingComponent?, root: View) : DialogMemorySbjBinding(component, root)
