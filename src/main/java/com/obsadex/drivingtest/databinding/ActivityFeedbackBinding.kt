/*
 * Exposes only the included toolbar's nested binding, built by the base class's include helper
 * during construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityFeedbackBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
}

class ActivityFeedbackBindingImpl(component: DataBindingComponent?, root: View) : ActivityFeedbackBinding(component, root)
