/*
 * Exposes no views of its own; callers use root to reach this layout's children.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityTrafficDetailBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivityTrafficDetailBindingImpl(component: DataBindingComponent?, root: View) : ActivityTrafficDetailBinding(component, root)
