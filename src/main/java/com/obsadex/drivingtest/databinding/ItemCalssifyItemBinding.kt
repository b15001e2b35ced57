/*
 * Exposes an item LinearLayout, a ShapeView number background, an icon, and number, title and two
 * further number TextViews; ItemCalssifyItemBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeView
import com.cstsdrivingtest.tutor.R

abstract class ItemCalssifyItemBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val clItem: LinearLayout = find(R.id.cl_item)
    val shapeNumBg: ShapeView = find(R.id.shape_num_bg)
    val ivIcon: ImageView = find(R.id.iv_icon)
    val tvNum: TextView = find(R.id.tv_num)
    val tvTitle: TextView = find(R.id.tv_title)
    /**
     * tvNumItemClassifyItem and tvNumItemClassifyItemNew are separate ids, each bound to its own
     * TextView during construction.
     */
    val tvNumItemClassifyItem: TextView = find(R.id.tv_num_item_classify_item)
    val tvNumItemClassifyItemNew: TextView = find(R.id.tv_num_item_classify_item_new)
}

class ItemCalssifyItemBindingImpl(component: DataBindingComponent?, root: View) : ItemCalssifyItemBinding(component, root)
