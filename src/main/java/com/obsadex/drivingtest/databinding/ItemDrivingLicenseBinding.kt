/*
 * Exposes the clBg ShapeConstraintLayout, an icon ImageView and a title TextView, all resolved
 * once during construction in declaration order; ItemDrivingLicenseBindingImpl is the concrete
 * class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeConstraintLayout
import com.cstsdrivingtest.tutor.R

abstract class ItemDrivingLicenseBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val clBg: ShapeConstraintLayout = find(R.id.cl_bg)
    val ivIcon: ImageView = find(R.id.iv_icon)
    val tvTitle: TextView = find(R.id.tv_title)
}

class ItemDrivingLicenseBindingImpl(component: DataBindingComponent?, root: View) : ItemDrivingLicenseBinding(component, root)
