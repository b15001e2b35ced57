/*
 * Binds dialog_share_score, exposing the llCard LinearLayout and five TextViews; the companion
 * inflate builds it, backed by DialogShareScoreBindingImpl.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R

abstract class DialogShareScoreBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * All six views are set once, in declaration order, during construction; llCard is typed
     * LinearLayout, so the view behind ll_card must be one.
     */
    val llCard: LinearLayout = find(R.id.ll_card)
    val tvName: TextView = find(R.id.tv_name)
    val tvScore: TextView = find(R.id.tv_score)
    val tvTime: TextView = find(R.id.tv_time)
    val tvFriend: TextView = find(R.id.tv_friend)
    val tvMoments: TextView = find(R.id.tv_moments)

    companion object {
        fun inflate(inflater: LayoutInflater): DialogShareScoreBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_share_score, null, false)
    }
}

class DialogShareScoreBindingImpl(component: DataBindingComponent?, root: View) : DialogShareScoreBinding(component, root)
