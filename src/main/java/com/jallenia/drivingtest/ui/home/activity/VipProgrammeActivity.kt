/*
 * Shows a study plan and a video list for one of two stages, switched by two subject tabs. select
 * records the chosen stage and recolours both tabs so exactly one shows the selected colour. It
 * then asks VipProgrammeViewModel to load that stage's subject, and the plan and videos LiveData
 * fill the title, the numbered steps and the video list. The buy button appears only when the
 * launcher passed SHOW_BUY as true, and it opens VipActivity for whichever stage is selected when
 * it is tapped.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.viewmodel.VipProgrammeViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.adapter.VipVideoAdapter
import com.obsadex.drivingtest.databinding.ActivityVipProgrammeBinding

/** The membership's study programme: the plan and videos of subject one or four; [showBuy] adds the way to buy it. */
class VipProgrammeActivity : BusinessBaseActivity<VipProgrammeViewModel, ActivityVipProgrammeBinding>() {
    companion object {
        fun startActivity(context: Context, showBuy: Boolean) {
            context.startActivity(Intent(context, VipProgrammeActivity::class.java).putExtra("SHOW_BUY", showBuy))
        }
    }

    private val videoAdapter = VipVideoAdapter()
    /**
     * The stage last picked through select. The buy button reads it, so it must always match the
     * highlighted tab.
     */
    private var stage = StageEnum.STAGE1

    override fun getLayoutId() = R.layout.activity_vip_programme

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "VIP学习方案"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.rvVideos.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvVideos.adapter = videoAdapter
        mDataBinding.tvSubject1.setOnClickListener { select(StageEnum.STAGE1) }
        mDataBinding.tvSubject4.setOnClickListener { select(StageEnum.STAGE4) }
        // Defaults to hidden when the extra is absent.
        mDataBinding.tvOpenVip.visibility = if (intent.getBooleanExtra("SHOW_BUY", false)) View.VISIBLE else View.GONE
        mDataBinding.tvOpenVip.setOnClickListener { VipActivity.startActivity(this, stage) }
        // Loads stage one first, so the screen has content before any tab is tapped; the field's
        // initial value matches this call.
        select(StageEnum.STAGE1)
    }

    private fun select(stage: StageEnum) {
        this.stage = stage
        // The first colour marks the selected tab and the second the other; both tabs are set on
        // every call, so the previous highlight is cleared.
        mDataBinding.tvSubject1.setTextColor(Color.parseColor(if (stage == StageEnum.STAGE1) "#FF05CFAF" else "#FF333333"))
        mDataBinding.tvSubject4.setTextColor(Color.parseColor(if (stage == StageEnum.STAGE4) "#FF05CFAF" else "#FF333333"))
        mViewModel.load(stage.subject)
    }

    override fun initDataObserver() {
        mViewModel.plan.observe(this) {
            mDataBinding.tvPlanTitle.text = it.title
            // Steps are numbered from 1 and joined with line breaks; for example ["a", "b"]
            // becomes "1. a" and "2. b" on two lines. A null list gives empty text.
            mDataBinding.tvPlanSteps.text = it.steps.orEmpty().mapIndexed { i, s -> "${i + 1}. $s" }.joinToString("\n")
        }
        mViewModel.videos.observe(this) { videoAdapter.setList(it) }
    }
}
