/*
 * Declares no views; both constructors forward the nullable component and the root unchanged, so
 * the Impl behaves exactly like BaseBinding.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogAvatarBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogAvatarBindingImpl(component: DataBindingComponent?, root: View) : DialogAvatarBinding(component, root)
