/*
 * No view fields; companion inflate creates it from dialog_wrong_and_collect, and
 * DialogWrongAndCollectBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R

abstract class DialogWrongAndCollectBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {

    companion object {
        /**
         * DataBindingUtil's generic result is cast to DialogWrongAndCollectBinding here, so the
         * layout must map to this binding type.
         */
        fun inflate(inflater: LayoutInflater): DialogWrongAndCollectBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_wrong_and_collect, null, false)
    }
}

class DialogWrongAndCollectBindingImpl(component: DataBindingComponent?, root: View) : DialogWrongAndCollectBinding(component, root)
