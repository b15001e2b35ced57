/*
 * Exposes progress and stem TextViews, an ImageView, a RecyclerView, and next and submit
 * TextViews; FragmentSanLiKaoShiAnswerBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class FragmentSanLiKaoShiAnswerBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Set once, in declaration order, during construction, and never re-resolved since they are
     * vals.
     */
    val tvProgress: TextView = find(R.id.tv_progress)
    val tvStem: TextView = find(R.id.tv_stem)
    val iv: ImageView = find(R.id.iv)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
    val tvNext: TextView = find(R.id.tv_next)
    val tvSubmit: TextView = find(R.id.tv_submit)
}

class FragmentSanLiKaoShiAnswerBindingImpl(component: DataBindingComponent?, root: View) : FragmentSanLiKaoShiAnswerBinding(component, root)
