/*
 * Gives typed access to a layout with an included toolbar, one ImageView and four text views, each
 * looked up by id once while the binding is constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityPersonBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    /**
     * Lookups search the whole tree from the root and take the first match for an id.
     */
    val ivAvatar: ImageView = find(R.id.iv_avatar)
    val tvNickname: TextView = find(R.id.tv_nickname)
    val tvSex: TextView = find(R.id.tv_sex)
    val tvMobile: TextView = find(R.id.tv_mobile)
    val tvChangeMobile: TextView = find(R.id.tv_change_mobile)
}

class ActivityPersonBindingImpl(component: DataBindingComponent?, root: View) : ActivityPersonBinding(component, root)
