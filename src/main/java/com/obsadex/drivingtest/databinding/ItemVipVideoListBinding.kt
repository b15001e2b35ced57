/*
 * Exposes a cover image and a title of one video row, both fetched by id through find during
 * construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemVipVideoListBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val ivCover: ImageView = find(R.id.iv_cover)
    val tvTitle: TextView = find(R.id.tv_title)
}

/**
 * Adds nothing; it only makes the abstract binding instantiable.
 */
class ItemVipVideoListBindingImpl(component: DataBindingComponent?, root: View) : ItemVipVideoListBinding(component, root)
