/*
 * Exposes the icon and title of one list row, each fetched by id through find when the binding is
 * built.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemTrafficSignListBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val mIvIcon: ImageView = find(R.id.m_iv_icon)
    val mTvTitle: TextView = find(R.id.m_tv_title)
}

/**
 * Adds nothing; it only makes the abstract binding instantiable.
 */
class ItemTrafficSignListBindingImpl(component: DataBindingComponent?, root: View) : ItemTrafficSignListBinding(component, root)
