/*
 * Exposes a title and an intro text view, both fetched by id through find as the binding is
 * constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemVipBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val tvTitle: TextView = find(R.id.tv_title)
    val tvIntro: TextView = find(R.id.tv_intro)
}

class ItemVipBindingImpl(component: DataBindingComponent?, root: View) : ItemVipBinding(component, root)
