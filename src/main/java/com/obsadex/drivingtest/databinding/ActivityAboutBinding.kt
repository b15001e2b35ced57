/*
 * Gives typed access to a layout's included title bar and two text views, each looked up once at
 * construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityAboutBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Binds the included layout's own root, so its views are reached through this nested binding.
     */
    val titleLayout: IncludeTitleBarBinding = include(R.id.title_layout)
    val tvAppName: TextView = find(R.id.tv_app_name)
    val tvVersion: TextView = find(R.id.tv_version)
}

class ActivityAboutBindingImpl(component: DataBindingComponent?, root: View) : ActivityAboutBinding(component, root)
