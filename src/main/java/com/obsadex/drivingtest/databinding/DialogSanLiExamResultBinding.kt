/*
 * Binds dialog_san_li_exam_result, exposing the score and confirm TextViews; inflate builds it
 * detached from any parent, and DialogSanLiExamResultBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R

abstract class DialogSanLiExamResultBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Both are resolved from their ids during construction, before any Impl code runs.
     */
    val tvScore: TextView = find(R.id.tv_score)
    val tvConfirm: TextView = find(R.id.tv_confirm)

    companion object {
        fun inflate(inflater: LayoutInflater): DialogSanLiExamResultBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_san_li_exam_result, null, false)
    }
}

class DialogSanLiExamResultBindingImpl(component: DataBindingComponent?, root: View) : DialogSanLiExamResultBinding(component, root)
