/*
 * Exposes three text views of one transcript row, fetched by id through find when the binding is
 * constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemTranscriptsBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val tvScore: TextView = find(R.id.tv_score)
    val tvTime: TextView = find(R.id.tv_time)
    val tvDate: TextView = find(R.id.tv_date)
}

/**
 * Adds nothing; it only makes the abstract binding instantiable.
 */
class ItemTranscriptsBindingImpl(component: DataBindingComponent?, root: View) : ItemTranscriptsBinding(component, root)
