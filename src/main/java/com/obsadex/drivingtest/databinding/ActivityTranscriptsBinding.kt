/*
 * Gives typed access to a layout with an included toolbar, an ImageView, seven text views, a
 * LinearLayout, a RecyclerView and an MPAndroidChart LineChart, each resolved by id during
 * construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R
import com.github.mikephil.charting.charts.LineChart

abstract class ActivityTranscriptsBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val ivAvatar: ImageView = find(R.id.iv_avatar)
    val tvPhone: TextView = find(R.id.tv_phone)
    val tvDays: TextView = find(R.id.tv_days)
    val tvSubject: TextView = find(R.id.tv_subject)
    val tvSubjectFour: TextView = find(R.id.tv_subject_four)
    val tvCurrentScore: TextView = find(R.id.tv_current_score)
    val tvScore: TextView = find(R.id.tv_score)
    /**
     * Cast to LineChart, so the view under this id must be that chart class or a subclass.
     */
    val lineChart: LineChart = find(R.id.line_chart)
    /**
     * The LinearLayout and the text view after it are separate lookups from the root.
     */
    val vipBanner: LinearLayout = find(R.id.vip_banner)
    val tvOpenVip: TextView = find(R.id.tv_open_vip)
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}

class ActivityTranscriptsBindingImpl(component: DataBindingComponent?, root: View) : ActivityTranscriptsBinding(component, root)
