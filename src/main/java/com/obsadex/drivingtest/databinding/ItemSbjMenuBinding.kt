/*
 * Exposes a number label and a text view of one list item layout, each fetched by id through
 * BaseBinding's find while the binding is constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeTextView
import com.cstsdrivingtest.tutor.R

abstract class ItemSbjMenuBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val tvNo: ShapeTextView = find(R.id.tv_no)
    val tvXingui: TextView = find(R.id.tv_xingui)
}

/**
 * The concrete subclass adds nothing; it only makes the abstract binding instantiable.
 */
class ItemSbjMenuBindingImpl(component: DataBindingComponent?, root: View) : ItemSbjMenuBinding(component, root)
