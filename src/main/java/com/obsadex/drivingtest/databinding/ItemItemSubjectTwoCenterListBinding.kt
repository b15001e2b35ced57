/*
 * Exposes only mIvIcon, the ImageView with id m_iv_icon, set once during construction;
 * ItemItemSubjectTwoCenterListBindingImpl adds nothing.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemItemSubjectTwoCenterListBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val mIvIcon: ImageView = find(R.id.m_iv_icon)
}

class ItemItemSubjectTwoCenterListBindingImpl(component: DataBindingComponent?, root: View) : ItemItemSubjectTwoCenterListBinding(component, root)
