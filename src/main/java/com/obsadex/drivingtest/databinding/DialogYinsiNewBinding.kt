/*
 * No view fields; the Impl just forwards component and root, so both classes behave exactly like
 * BaseBinding.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogYinsiNewBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogYinsiNewBindingImpl(component: DataBindingComponent?, root: View) : DialogYinsiNewBinding(component, root)
