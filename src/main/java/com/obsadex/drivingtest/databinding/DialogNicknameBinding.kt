/*
 * No view fields; companion inflate builds it from dialog_nickname.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R

abstract class DialogNicknameBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {

    companion object {
        /**
         * Inflates detached, with no parent and attachToParent false, so the caller must add the
         * root to a dialog or container itself.
         */
        fun inflate(inflater: LayoutInflater): DialogNicknameBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_nickname, null, false)
    }
}

class DialogNicknameBindingImpl(component: DataBindingComponent?, root: View) : DialogNicknameBinding(component, root)
