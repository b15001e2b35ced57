/*
 * Binding with no view fields, so constructing it does only the base class's root tagging.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityVipVideoDetailBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivityVipVideoDetailBindingImpl(component: DataBindingComponent?, root: View) : ActivityVipVideoDetailBinding(component, root)
