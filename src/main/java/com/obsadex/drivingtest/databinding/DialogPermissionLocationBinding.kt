/*
 * Binding without fields; DialogPermissionLocationBindingImpl is the concrete subclass and takes
 * the same two arguments as BaseBinding.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogPermissionLocationBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogPermissionLocationBindingImpl(component: DataBindingComponent?, root: View) : DialogPermissionLocationBinding(component, root)
