/*
 * Gives typed access to a layout with an included toolbar and one ImageView, both resolved by id
 * during construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityImageDetailBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val ivContent: ImageView = find(R.id.iv_content)
}

/**
 * Adds nothing to the abstract class.
 */
class ActivityImageDetailBindingImpl(component: DataBindingComponent?, root: View) : ActivityImageDetailBinding(component, root)
