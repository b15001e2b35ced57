/*
 * Gives typed access to a layout with an included toolbar and four text views, each found by id
 * once during construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivitySetBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    /**
     * Four independent TextView lookups; each id must hold a TextView or a subclass.
     */
    val tvAbout: TextView = find(R.id.tv_about)
    val tvPassword: TextView = find(R.id.tv_password)
    val tvLogout: TextView = find(R.id.tv_logout)
    val tvUnregister: TextView = find(R.id.tv_unregister)
}

class ActivitySetBindingImpl(component: DataBindingComponent?, root: View) : ActivitySetBinding(component, root)
