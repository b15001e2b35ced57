/*
 * Shows the result of a mock exam for one exam stage, read from the launch intent, and offers
 * sharing, VIP and transcript links. initView sets placeholder text, wires the buttons and asks
 * the view model to load grades, and the gradeList observer then calls bindResult, which fills in
 * the real score and time. bindResult also stores the score and time text in fields that the share
 * dialog reads later. onResume refreshes the user's avatar, nickname and day count each time the
 * screen returns to the foreground.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.obsadex.drivingtest.databinding.ActivityMockExamScroesBinding
import com.bumptech.glide.Glide
import com.jallenia.base.extension.toDate
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.TranscriptsViewModel
import com.jallenia.drivingtest.util.DialogUtil
import com.jallenia.drivingtest.util.WXWrapper
import com.cstsdrivingtest.tutor.R
import unnamed.DeviceIdProvider
import unnamed.setDrawable

class MockExamScroesActivity : BusinessBaseActivity<TranscriptsViewModel, ActivityMockExamScroesBinding>() {
    /**
     * Stays 0 until bindResult runs, so a share tapped before the grades arrive sends 0 and an
     * empty time.
     */
    private var score = 0
    private var timeText = ""
    private var dialog: Dialog? = null

    private val wxWrapper by lazy { WXWrapper(requireContext()) }
    override fun getLayoutId() = R.layout.activity_mock_exam_scroes

    override fun initDataObserver() {
        mViewModel.gradeList.observe(this) {
            bindResult(it)
        }
    }

    /**
     * Only the first grade is used; first() throws on an empty list.
     */
    private fun bindResult(result:List<GradeDetails>) {
        val lead = result.first()

        // The modulo chain drops whole days and hours. For example, 3725 s gives 3725 % 3600 =
        // 125, so seconds = 125 % 60 = 5 and minute = 125 / 60 = 2, while the hour is lost. A null
        // using_time makes both values null.
        val seconds = lead.using_time?.let { it % 86400 % 3600 % 60 }
        val minute = lead.using_time?.let { it % 86400 % 3600 / 60 }

        mDataBinding.tvUsedTime.text = "用时：${minute}分${seconds}秒"

        val score = lead.score

        mDataBinding.scoreText.text = score.toString()
        // A null score falls outside the range, so it is shown as a fail (不及格) and drawn with the
        // fail colours.
        mDataBinding.passText.text = if (score in 90..100) "及格" else "不及格"
        this.score = score ?: 0
        timeText = "${minute}分${seconds}秒"

        // Only the fail branch sets the progress colours, so a pass keeps whatever colours the
        // progress view already has.
        if (score in 90..100) {
            mDataBinding.progressView.setBgWidth(8f)
            mDataBinding.progressView.setProgressWidth(16f)
            mDataBinding.progressView.setProgress(score ?: 0)
            mDataBinding.shapeView.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#3DEAD1"))?.setShapeGradientEndColor(Color.parseColor("#1DC4AA"))?.into(mDataBinding.shapeView)
        } else {
            mDataBinding.progressView.setBgWidth(8f)
            mDataBinding.progressView.setProgressWidth(16f)
            mDataBinding.progressView.setBgColor(Color.parseColor("#FFDECC"))
            mDataBinding.progressView.setProgressColor(Color.parseColor("#FE5A29"))
            mDataBinding.progressView.setProgress(score ?: 0)
            mDataBinding.shapeView.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#FF8D4D"))?.setShapeGradientEndColor(Color.parseColor("#FE5A29"))?.into(mDataBinding.shapeView)
        }
    }

    override fun initView() {
        val stageEnum = intent?.getSerializableExtra("stageEnum") as? StageEnum ?: StageEnum.STAGE1
        mViewModel.setStageEnum(stageEnum)
        //标题

        mDataBinding.toolbar.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            tvRight.setOnClickListener {
                TranscriptsActivity.startActivity(this@MockExamScroesActivity, stageEnum)
            }
            tvTitle.text = "考试成绩"
            tvRight.text = "成绩单"
            tvRight.visibility = View.VISIBLE
            tvRight.setTextColor(Color.parseColor("#FF4040"))
            tvRight.setDrawable(R.drawable.ic_mock_exam)
        }

        // These placeholders show until the gradeList observer overwrites them.
        mDataBinding.tvUsedTime.text = "用时："
        mDataBinding.scoreText.text = "100"
        mDataBinding.passText.text = "及格"

        mDataBinding.btnVipProgramme.setOnClickListener {
            startActivity(Intent(requireContext(), VipProgrammeActivity::class.java))
        }
        mDataBinding.btnShare.setOnClickListener {
            // The callback dismisses the dialog through the field, so the dialog must already be
            // stored in it when the user picks a share target.
            dialog = DialogUtil.DialogHelper.showShareScoreDialog(requireActivity(), score, timeText) { bitmap, friend ->
                wxWrapper.shareBitmap(bitmap, friend)
                dialog?.dismiss()
            }

        }

        mDataBinding.ivClose.setOnClickListener {
            finish()
        }
        mDataBinding.btnVip.setOnClickListener {
            VipActivity.startActivity(requireContext(), stageEnum)
        }

        adStartFeed(mDataBinding.adContainer)

        mViewModel.loadGradeList(stageEnum.subject)
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun onResume() {
        super.onResume()
        //头像昵称
        Glide.with(mDataBinding.ivLogo)
            .load(DeviceIdProvider.getAvatarUrl())
            .centerCrop()
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .into(mDataBinding.ivLogo)
        mDataBinding.appName.text = DeviceIdProvider.getNickname()
        // The day count is one-based, so the creation day counts as day 1. For example, 36 hours
        // elapsed gives 1 + 1 = 2.
        val elapsedMillis = System.currentTimeMillis() - DeviceIdProvider.getCreateTime().toDate().time
        val days = elapsedMillis / (24 * 60 * 60 * 1000) + 1
        mDataBinding.tvDays.text = "陪伴您学车的第${days}天"
    }

    companion object Launcher {
        /**
         * The stage is passed as a Serializable under "stageEnum", the same key that initView
         * reads back.
         */
        fun startActivity(context: Context, stageEnum: StageEnum) {
            val intent = Intent(context, MockExamScroesActivity::class.java)
            intent.putExtra("stageEnum", stageEnum)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog = null
    }
}
