/*
 * Gives typed access to an included toolbar binding and a FrameLayout container, both resolved by
 * id during construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityWrongAndCollectBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val flContainer: FrameLayout = find(R.id.fl_container)
}

/**
 * Concrete type; adds no fields or lookups.
 */
class ActivityWrongAndCollectBindingImpl(component: DataBindingComponent?, root: View) : ActivityWrongAndCollectBinding(component, root)
