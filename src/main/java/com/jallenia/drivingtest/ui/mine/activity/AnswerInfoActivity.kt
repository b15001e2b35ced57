/*
 * Shows answer statistics for one subject, stage 1 or stage 4, and links to the wrong-answer,
 * collection, mock-exam, question-bank setup and VIP screens. The chosen subject lives in the
 * stage field. onResume and switchStage both ask AnswerInfoViewModel to load stats for
 * stage.subject, and the observer set in initDataObserver writes each AnswerInfoBean it emits into
 * the views through bindStats. Because the reload happens on every resume, coming back from a
 * practice or setup screen refreshes both the counts and the city and car-type heading. The
 * navigation handlers pass the current stage, so the screen they open matches the tab on display.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.obsadex.drivingtest.databinding.ActivityAnswerInfoBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.AnswerInfoViewModel
import com.cstsdrivingtest.tutor.R
import unnamed.DeviceIdProvider
import unnamed.GradientOrientation
import unnamed.ThemeHelper

class AnswerInfoActivity :BusinessBaseActivity<AnswerInfoViewModel,ActivityAnswerInfoBinding>() {

    /**
     * The current subject tab starts as stage 1 and only switchStage changes it. It decides which
     * stats reload on resume and which stage the navigation buttons pass on.
     */
    private var stage:StageEnum = StageEnum.STAGE1

    override fun initDataObserver() {
        mViewModel.answerInfoBean.observe(this){
            bindStats(it)
        }
    }

    override fun initView() {
        mDataBinding.titleLayout.ivBack.setOnClickListener(::onBackClick)
        mDataBinding.titleLayout.tvTitle.text="答题信息"
        mDataBinding.tvCurrentCity.setOnClickListener(::onConfigClick)
        mDataBinding.tvSubject1.setOnClickListener(::onStage1Selected)
        mDataBinding.tvSubject4.setOnClickListener(::onStage4Selected)
        mDataBinding.tvMyError.setOnClickListener(::onWrongClick)
        mDataBinding.tvMyCollect.setOnClickListener(::onCollectClick)
        mDataBinding.tvMockExam.setOnClickListener(::onMockExamClick)
        mDataBinding.clVipEntry.setOnClickListener(::onVipClick)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not just once at creation, lets the counts pick up answers made on
        // screens opened from this one.
        mViewModel.loadAnswerInfo(stage.subject)
        val currentCity = DeviceIdProvider.getCity()
        val currentCarType = DeviceIdProvider.getCarType()
        // Joins the city name, the car-type title and the suffix 题库 with no separators between
        // them.
        val cityTitle = currentCity.name+currentCarType.title+"题库"
        mDataBinding.tvCurrentCity.text = cityTitle
    }

    override fun statusBarView(): View = mDataBinding.titleLayout.statusBarView

    override fun getLayoutId(): Int = R.layout.activity_answer_info
    private fun bindStats(data: AnswerInfoBean) {
        with(mDataBinding){
            tvPracticeCount.text=data.questionNum.toString()
            tvCompletedCount.text=data.answerNum.toString()
            // A null completion rate shows as an empty bar, 0.
            pbCompletion.progress=data.rate?:0
            tvErrorCount.text=data.errorAnswerNum.toString()
            tvCollectCount.text=data.collectNum.toString()
            tvAttemptCount.text=data.examNum.toString()
            tvPassCount.text=data.isPassExamNum.toString()
            tvPassRate.text=(data.examPassRate?:0).toString()
            // The label and the progress bar fall back to 0 when the pass rate is null.
            pbPassRate.progress=data.examPassRate?:0
        }
    }

    private fun onBackClick(view:View){
        onBackPressed()
    }

    private fun onConfigClick(view:View){
        startActivity(Intent(requireContext(),ConfigurationSelectionActivity::class.java))
    }

    private fun onStage1Selected(view:View){
        switchStage(true)
    }

    private fun onStage4Selected(view:View){
        switchStage(false)
    }

    private fun onWrongClick(view:View){
        // true opens the wrong-answer list. onCollectClick passes false for the collection list,
        // and both lists are scoped to the current stage.
        WrongAndCollectActivity.startActivity(requireContext(),true,stage)
    }

    private fun onCollectClick(view:View){
        WrongAndCollectActivity.startActivity(requireContext(),false,stage)
    }

    private fun onMockExamClick(view:View){
        MockExamActivity.startActivity(requireContext(),stage)
    }


    private fun onVipClick(view:View){
        startActivity(Intent(requireContext(),VipActivity::class.java))
    }

    // Highlights the chosen subject tab and reloads the stats for it.
    private fun switchStage(preferStageOne: Boolean) = with(mDataBinding) {
        // The stage changes even when theming is off. Only the tab styling depends on
        // ThemeHelper.isEnabled().
        if (preferStageOne) {
            stage = StageEnum.STAGE1
            if (ThemeHelper.isEnabled()) {

                // The chosen tab gets the highlight fill and stroke with white text, and the other
                // tab goes back to a white shape with dark grey text. The ?. chain skips the
                // styling when a view has no shapeBuilder.
                tvSubject1.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor("#FF80EFE0"))
                    ?.setShapeStrokeColor(Color.parseColor("#FF14D1B3"))
                    ?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                    ?.into(tvSubject1)
                tvSubject1.setTextColor(Color.parseColor("#ffffffff"))

                tvSubject4.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor("#FFFFFF"))
                    ?.setShapeStrokeColor(Color.parseColor("#FFFFFF"))
                    ?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                    ?.into(tvSubject4)
                tvSubject4.setTextColor(Color.parseColor("#FF414141"))
            }
        } else {
            stage = StageEnum.STAGE4
            if (ThemeHelper.isEnabled()) {

                tvSubject4.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor("#FF80EFE0"))
                    ?.setShapeStrokeColor(Color.parseColor("#FF14D1B3"))
                    ?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                    ?.into(tvSubject4)
                tvSubject4.setTextColor(Color.parseColor("#ffffffff"))

                tvSubject1.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor("#FFFFFFFF"))
                    ?.setShapeStrokeColor(Color.parseColor("#FFFFFFFF"))
                    ?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                    ?.into(tvSubject1)
                tvSubject1.setTextColor(Color.parseColor("#FF414141"))
            }
        }
        // This runs after either branch, so tapping the tab that is already selected still reloads
        // the stats.
        mViewModel.loadAnswerInfo(stage.subject)
    }
}
