/*
 * Exposes mIvIcon and mTvContent, found by the ids m_iv_icon and m_tv_content during construction;
 * ItemItemSubjectOneListBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemItemSubjectOneListBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val mIvIcon: ImageView = find(R.id.m_iv_icon)
    val mTvContent: TextView = find(R.id.m_tv_content)
}

class ItemItemSubjectOneListBindingImpl(component: DataBindingComponent?, root: View) : ItemItemSubjectOneListBinding(component, root)
