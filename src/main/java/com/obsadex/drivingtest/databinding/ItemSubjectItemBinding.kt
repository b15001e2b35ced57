/*
 * Exposes the views of one question row: number labels, several text views, a shape-styled tag and
 * two images, all fetched by id through find during construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeTextView
import com.allen.library.shape.ShapeView
import com.cstsdrivingtest.tutor.R

abstract class ItemSubjectItemBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * This field is a ShapeView fetched by the id binding, like clItem below; neither is a child
     * binding.
     */
    val binding: ShapeView = find(R.id.binding)
    val clItem: ShapeView = find(R.id.cl_item)
    val tvNo: ShapeTextView = find(R.id.tv_no)
    val tvNum: TextView = find(R.id.tv_num)
    val mTvType: TextView = find(R.id.m_tv_type)
    val tvContent: TextView = find(R.id.tv_content)
    val mTvContent: TextView = find(R.id.m_tv_content)
    val tvStyle: ShapeTextView = find(R.id.tv_style)
    val ivResult: ImageView = find(R.id.iv_result)
    val ivError: ImageView = find(R.id.iv_error)
}

/**
 * The concrete subclass adds nothing; it only makes the abstract binding instantiable.
 */
class ItemSubjectItemBindingImpl(component: DataBindingComponent?, root: View) : ItemSubjectItemBinding(component, root)
