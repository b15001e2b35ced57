/*
 * Exposes the clItem ShapeConstraintLayout and a title TextView, set once during construction;
 * clItem must be a ShapeConstraintLayout, and ItemDialogVipBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeConstraintLayout
import com.cstsdrivingtest.tutor.R

abstract class ItemDialogVipBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val clItem: ShapeConstraintLayout = find(R.id.cl_item)
    val tvTitle: TextView = find(R.id.tv_title)
}

class ItemDialogVipBindingImpl(component: DataBindingComponent?, root: View) : ItemDialogVipBinding(component, root)
