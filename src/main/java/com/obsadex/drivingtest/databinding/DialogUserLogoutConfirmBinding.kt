/*
 * No view fields; companion inflate builds it from dialog_user_logout_confirm and returns the
 * abstract type, backed by DialogUserLogoutConfirmBindingImpl.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R

abstract class DialogUserLogoutConfirmBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {

    companion object {
        /**
         * Inflated without a parent and not attached, so the caller decides where the root is
         * placed.
         */
        fun inflate(inflater: LayoutInflater): DialogUserLogoutConfirmBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_user_logout_confirm, null, false)
    }
}

class DialogUserLogoutConfirmBindingImpl(component: DataBindingComponent?, root: View) : DialogUserLogoutConfirmBinding(component, root)
