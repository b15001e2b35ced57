/*
 * Holds no view fields; DialogLoginRightsBindingImpl gives the abstract type a class that can be
 * instantiated and adds nothing else.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogLoginRightsBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogLoginRightsBindingImpl(component: DataBindingComponent?, root: View) : DialogLoginRightsBinding(component, root)
