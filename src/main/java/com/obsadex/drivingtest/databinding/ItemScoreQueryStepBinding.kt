/*
 * Exposes the single image view of a step item, fetched by id through find when the binding is
 * constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemScoreQueryStepBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val ivStep: ImageView = find(R.id.iv_step)
}

/**
 * Adds nothing beyond making the abstract binding instantiable.
 */
class ItemScoreQueryStepBindingImpl(component: DataBindingComponent?, root: View) : ItemScoreQueryStepBinding(component, root)
