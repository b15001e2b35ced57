/*
 * No view fields; the companion inflate builds this binding from dialog_sex and returns the
 * abstract type, whose concrete class is DialogSexBindingImpl.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R

abstract class DialogSexBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {

    companion object {
        /**
         * The parent is null and attachToParent is false, so the returned root stays detached.
         */
        fun inflate(inflater: LayoutInflater): DialogSexBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_sex, null, false)
    }
}

class DialogSexBindingImpl(component: DataBindingComponent?, root: View) : DialogSexBinding(component, root)
