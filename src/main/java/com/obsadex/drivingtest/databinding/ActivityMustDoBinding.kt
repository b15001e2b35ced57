/*
 * Gives typed access to an included toolbar and three text views, resolved by id at construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityMustDoBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    /**
     * Both of these fields are TextViews, so the views under these ids must be TextViews or
     * subclasses.
     */
    val imageViewOne: TextView = find(R.id.image_view_one)
    val imageViewTwo: TextView = find(R.id.image_view_two)
    val openVipText: TextView = find(R.id.open_vip_text)
}

class ActivityMustDoBindingImpl(component: DataBindingComponent?, root: View) : ActivityMustDoBinding(component, root)
