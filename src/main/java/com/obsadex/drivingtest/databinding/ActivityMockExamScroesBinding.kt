/*
 * Gives typed access to a layout with an included toolbar, a ShapeView, a ScoreProgressView, an
 * ImageView, a FrameLayout and nine text views, each resolved by id during construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeView
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.view.ScoreProgressView

abstract class ActivityMockExamScroesBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    val shapeView: ShapeView = find(R.id.shape_view)
    /**
     * The stored value is cast to ScoreProgressView, so the view under this id must be that class
     * or a subclass.
     */
    val progressView: ScoreProgressView = find(R.id.progress_view)
    val scoreText: TextView = find(R.id.score_text)
    val passText: TextView = find(R.id.pass_text)
    val tvUsedTime: TextView = find(R.id.tv_used_time)
    /**
     * Declared as TextView, so the view under this id must be a TextView or a subclass.
     */
    val ivClose: TextView = find(R.id.iv_close)
    val ivLogo: ImageView = find(R.id.iv_logo)
    val appName: TextView = find(R.id.app_name)
    val tvDays: TextView = find(R.id.tv_days)
    val btnShare: TextView = find(R.id.btn_share)
    val btnVipProgramme: TextView = find(R.id.btn_vip_programme)
    val btnVip: TextView = find(R.id.btn_vip)
    val adContainer: FrameLayout = find(R.id.ad_container)
}

class ActivityMockExamScroesBindingImpl(component: DataBindingComponent?, root: View) : ActivityMockExamScroesBinding(component, root)
