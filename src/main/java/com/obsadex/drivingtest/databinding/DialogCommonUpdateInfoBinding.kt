/*
 * Binding without view fields; DialogCommonUpdateInfoBindingImpl is the subclass that can be
 * instantiated, and the component argument may be null.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogCommonUpdateInfoBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogCommonUpdateInfoBindingImpl(component: DataBindingComponent?, root: View) : DialogCommonUpdateInfoBinding(component, root)
