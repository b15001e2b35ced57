/*
 * Binds dialog_open_vip, exposing its RecyclerView and the tvPayWx and tvPayAli TextViews; the
 * companion inflate builds it and returns the abstract type, backed by DialogOpenVipBindingImpl.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class DialogOpenVipBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Each field is set once during construction, in declaration order, so it keeps the view found
     * at that point.
     */
    val recyclerView: RecyclerView = find(R.id.recycler_view)
    val tvPayWx: TextView = find(R.id.tv_pay_wx)
    val tvPayAli: TextView = find(R.id.tv_pay_ali)

    companion object {
        fun inflate(inflater: LayoutInflater): DialogOpenVipBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_open_vip, null, false)
    }
}

class DialogOpenVipBindingImpl(component: DataBindingComponent?, root: View) : DialogOpenVipBinding(component, root)
