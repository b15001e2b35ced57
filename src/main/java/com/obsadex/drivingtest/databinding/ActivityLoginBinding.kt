/*
 * Gives typed access to a form layout with an included toolbar, two EditText inputs and three text
 * views, each found by id once in the constructor.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityLoginBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val etMobile: EditText = find(R.id.et_mobile)
    val etCode: EditText = find(R.id.et_code)
    val tvGetCode: TextView = find(R.id.tv_get_code)
    /**
     * Typed as TextView, so any TextView subclass under this id fits.
     */
    val btnLogin: TextView = find(R.id.btn_login)
    val tvWechat: TextView = find(R.id.tv_wechat)
}

class ActivityLoginBindingImpl(component: DataBindingComponent?, root: View) : ActivityLoginBinding(component, root)
