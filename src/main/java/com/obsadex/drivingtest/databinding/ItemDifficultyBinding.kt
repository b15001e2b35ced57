/*
 * Exposes only ivStar, the ImageView with id iv_star, set during construction;
 * ItemDifficultyBindingImpl is the concrete subclass.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemDifficultyBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val ivStar: ImageView = find(R.id.iv_star)
}

class ItemDifficultyBindingImpl(component: DataBindingComponent?, root: View) : ItemDifficultyBinding(component, root)
