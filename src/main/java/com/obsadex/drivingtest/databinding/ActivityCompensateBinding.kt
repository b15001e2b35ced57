/*
 * Gives typed access to a layout with an included title bar and two text views, all resolved by id
 * at construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityCompensateBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Nested binding of the included title bar, obtained through the include helper.
     */
    val titleBarBinding: IncludeTitleBarBinding = include(R.id.titleBarBinding)
    val qqText: TextView = find(R.id.qq_text)
    val copyText: TextView = find(R.id.copy_text)
}

class ActivityCompensateBindingImpl(component: DataBindingComponent?, root: View) : ActivityCompensateBinding(component, root)
