/*
 * Declares no view references; DialogExplainBindingImpl is the concrete type, forwarding component
 * and root to BaseBinding unchanged.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogExplainBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogExplainBindingImpl(component: DataBindingComponent?, root: View) : DialogExplainBinding(component, root)
