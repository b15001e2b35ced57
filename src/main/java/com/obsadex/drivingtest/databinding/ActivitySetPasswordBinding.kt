/*
 * Gives typed access to a form layout with an included toolbar, two EditText inputs and one text
 * view, resolved by id at construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivitySetPasswordBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val etPassword: EditText = find(R.id.et_password)
    val etConfirm: EditText = find(R.id.et_confirm)
    /**
     * Typed as TextView, so any TextView subclass under this id fits.
     */
    val btnSubmit: TextView = find(R.id.btn_submit)
}

class ActivitySetPasswordBindingImpl(component: DataBindingComponent?, root: View) : ActivitySetPasswordBinding(component, root)
