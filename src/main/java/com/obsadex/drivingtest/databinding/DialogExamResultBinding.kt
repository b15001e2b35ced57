/*
 * Binding with no view fields whose companion inflate builds it from the dialog_exam_result layout
 * and returns the abstract type; DialogExamResultBindingImpl is the concrete subclass.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R

abstract class DialogExamResultBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {

    companion object {
        /**
         * A null parent with attachToParent false leaves the root detached, so the caller must
         * attach it; DataBindingUtil's generic result is cast to this type on return.
         */
        fun inflate(inflater: LayoutInflater): DialogExamResultBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_exam_result, null, false)
    }
}

class DialogExamResultBindingImpl(component: DataBindingComponent?, root: View) : DialogExamResultBinding(component, root)
