/*
 * Exposes a shape view and a stage text of one item layout; the field named binding is a plain
 * ShapeView fetched by its view id, not a nested binding.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeView
import com.cstsdrivingtest.tutor.R

abstract class ItemStudyCarStageBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val binding: ShapeView = find(R.id.binding)
    val mTvStage: TextView = find(R.id.m_tv_stage)
}

class ItemStudyCarStageBindingImpl(component: DataBindingComponent?, root: View) : ItemStudyCarStageBinding(component, root)
