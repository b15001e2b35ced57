/*
 * Binds empty_transcripts, exposing the tvStartExam TextView; the companion inflate builds it
 * detached, and EmptyTranscriptsBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R

abstract class EmptyTranscriptsBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Set once during construction and held as a val, so it is never re-resolved.
     */
    val tvStartExam: TextView = find(R.id.tv_start_exam)

    companion object {
        fun inflate(inflater: LayoutInflater): EmptyTranscriptsBinding =
            DataBindingUtil.inflate(inflater, R.layout.empty_transcripts, null, false)
    }
}

class EmptyTranscriptsBindingImpl(component: DataBindingComponent?, root: View) : EmptyTranscriptsBinding(component, root)
