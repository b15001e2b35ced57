/*
 * Binds dialog_san_li_exam_submit with content, cancel and confirm TextViews; the companion
 * inflate returns the abstract type, backed by DialogSanLiExamSubmitBindingImpl.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R

abstract class DialogSanLiExamSubmitBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * tvContent, tvCancel and tvConfirm are set once during construction and never re-resolved,
     * since they are vals.
     */
    val tvContent: TextView = find(R.id.tv_content)
    val tvCancel: TextView = find(R.id.tv_cancel)
    val tvConfirm: TextView = find(R.id.tv_confirm)

    companion object {
        fun inflate(inflater: LayoutInflater): DialogSanLiExamSubmitBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_san_li_exam_submit, null, false)
    }
}

class DialogSanLiExamSubmitBindingImpl(component: DataBindingComponent?, root: View) : DialogSanLiExamSubmitBinding(component, root)
