/*
 * Exposes a title bar and two text views; the toolbar is a nested IncludeTitleBarBinding obtained
 * through include rather than a plain view from find.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemThreeForcesBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val tvPractice: TextView = find(R.id.tv_practice)
    val tvExam: TextView = find(R.id.tv_exam)
}

class ItemThreeForcesBindingImpl(component: DataBindingComponent?, root: View) : ItemThreeForcesBinding(component, root)
