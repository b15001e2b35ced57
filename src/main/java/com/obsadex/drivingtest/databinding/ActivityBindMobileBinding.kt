/*
 * Gives typed access to a form layout with an included title bar, two EditText inputs and two text
 * views, each found by id once in the constructor.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityBindMobileBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val titleLayout: IncludeTitleBarBinding = include(R.id.title_layout)
    val etMobileNumber: EditText = find(R.id.et_mobile_number)
    val etCode: EditText = find(R.id.et_code)
    val tvGetCode: TextView = find(R.id.tv_get_code)
    /**
     * Typed as TextView, so any TextView subclass under this id fits.
     */
    val btnSubmit: TextView = find(R.id.btn_submit)
}

class ActivityBindMobileBindingImpl(component: DataBindingComponent?, root: View) : ActivityBindMobileBinding(component, root)
