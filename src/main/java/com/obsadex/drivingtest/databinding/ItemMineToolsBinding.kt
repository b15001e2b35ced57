/*
 * Exposes an icon ImageView and a title TextView, both set once during construction;
 * ItemMineToolsBindingImpl is the concrete subclass.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemMineToolsBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val ivIcon: ImageView = find(R.id.iv_icon)
    val tvTitle: TextView = find(R.id.tv_title)
}

class ItemMineToolsBindingImpl(component: DataBindingComponent?, root: View) : ItemMineToolsBinding(component, root)
