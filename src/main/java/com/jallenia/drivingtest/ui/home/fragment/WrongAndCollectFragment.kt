/*
 * Shows either a wrong-question list or a favourites list for one StageEnum, chosen by the
 * fragment arguments that onCreate reads before any view work. Each resume, and each true value
 * from modeDataChangedLiveData, asks the view model for both variants (second argument 1 and 0) of
 * the active list. The observers cache each QidsBean and show its size, and the two practice
 * buttons read those cached beans to start AnswerActivity in LIAN_XI mode. confirmClearAll asks
 * for confirmation, then deletes every item of the active list for the stage's subject.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import com.obsadex.drivingtest.databinding.FragmentWrongAndCollectBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.QidsBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.viewmodel.WrongAndCollectViewModel
import com.jallenia.drivingtest.util.DialogUtil
import com.cstsdrivingtest.tutor.R

class WrongAndCollectFragment : BaseLazyFragment<WrongAndCollectViewModel, FragmentWrongAndCollectBinding>() {

    companion object {
        /**
         * Keys written here must match the ones read in onCreate; a stage that is not passed there
         * falls back to STAGE1.
         */
        fun newInstance(isWrong: Boolean, stage: StageEnum): WrongAndCollectFragment {
            return WrongAndCollectFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_WRONG", isWrong)
                    putSerializable("STAGE_ENUM", stage)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wrong_and_collect

    override fun initView() {
        mDataBinding.tvPracticeWrong.setOnClickListener {
            // A list that has not loaded yet counts as empty too
            val isWrongQidsEmpty = wrongQids?.qids.isNullOrEmpty()
            if (!isWrongQidsEmpty) {
                // The chapter id depends only on the mode, not on the button, so in wrong mode
                // both buttons pass "7_7_7_7_7".
                val chapterId = if (isWrongMode) "7_7_7_7_7" else "6_6_6_6_6"
                // The non-empty check above already excludes a null bean or list, so the !! cannot
                // throw; the ids are copied into a fresh ArrayList.
                AnswerActivity.startActivity(
                    requireContext(), ExamTypeEnum.LIAN_XI, chapterId, ArrayList(wrongQids!!.qids!!), stage)
            } else ToastUtil.showShort(if (isWrongMode) "暂无错题" else "暂无收藏")
        }
        mDataBinding.tvPracticeCollect.setOnClickListener {
            // Same rule as the wrong-list button.
            val isCollectQidsEmpty = collectQids?.qids.isNullOrEmpty()
            if (!isCollectQidsEmpty) {
                val chapterId = if (isWrongMode) "7_7_7_7_7" else "6_6_6_6_6"
                AnswerActivity.startActivity(
                    requireContext(), ExamTypeEnum.LIAN_XI, chapterId, ArrayList(collectQids!!.qids!!), stage)
            } else ToastUtil.showShort(if (isWrongMode) "暂无错题" else "暂无收藏")
        }

        // On first display the cached beans are still null, so initUi shows 0 for both counts
        // until the observers fire.
        initUi()
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer)
    }

    override fun initDataObserver() {
        // The cached bean is what the click handlers later read, so the count and the launched
        // list always come from the same value.
        mViewModel.wrongQidsLiveData.observe(this) {
            wrongQids = it
            mDataBinding.tvQidNumbers.text = (it.qids?.size ?: 0).toString()
        }

        mViewModel.collectQidsLiveData.observe(this) {
            collectQids = it
            mDataBinding.tvCollectNumbers.text = (it.qids?.size ?: 0).toString()
        }

        mViewModel.modeDataChangedLiveData.observe(this) {
            // A false value is ignored; true re-runs the same pair of requests as onResume.
            if (!it) return@observe

            if (isWrongMode) {
                mViewModel.getWrongQids(stage.subject, 1)
                mViewModel.getWrongQids(stage.subject, 0)
            } else {
                mViewModel.getCollectQids(stage.subject, 1)
                mViewModel.getCollectQids(stage.subject, 0)
            }
        }
    }

    override fun lazyLoadData() {
    }

    private var wrongQids: QidsBean? = null
    private var collectQids: QidsBean? = null
    private var clearDialog: Dialog? = null
    /**
     * Both defaults hold only until onCreate overwrites them from the arguments.
     */
    private var isWrongMode = true
    private var stage = StageEnum.STAGE1

    private fun initUi() {
        if (isWrongMode) {
            mDataBinding.tvTodayType.text = "今日错题"
            mDataBinding.tvAllType.text = "全部错题"
            mDataBinding.tvQidNumbers.text = "${wrongQids?.qids?.size ?: 0}"
            mDataBinding.tvCollectNumbers.text = "${collectQids?.qids?.size ?: 0}"
            mDataBinding.tvClear.visibility = View.VISIBLE
            // shapeBuilder may be null, in which case the gradient is skipped and the view keeps
            // its previous look.
            mDataBinding.tvPracticeWrong
                .shapeBuilder
                ?.setShapeGradientStartColor("#FF904F".toColorInt())
                ?.setShapeGradientEndColor("#FE5727".toColorInt())
                ?.into(mDataBinding.tvPracticeWrong)

            mDataBinding.tvPracticeCollect
                .shapeBuilder
                ?.setShapeGradientStartColor("#C88BF4".toColorInt())
                ?.setShapeGradientEndColor("#A86CE7".toColorInt())
                ?.into(mDataBinding.tvPracticeCollect)
        } else {
            mDataBinding.tvTodayType.text = "今日收藏"
            mDataBinding.tvAllType.text = "全部收藏"
            mDataBinding.tvQidNumbers.text = "${wrongQids?.qids?.size ?: 0}"
            mDataBinding.tvCollectNumbers.text = "${collectQids?.qids?.size ?: 0}"
            // INVISIBLE rather than GONE keeps the layout space, so the other views do not shift
            // between modes.
            mDataBinding.tvClear.visibility = View.INVISIBLE
            mDataBinding.tvPracticeWrong
                .shapeBuilder
                ?.setShapeGradientStartColor("#F6DB4D".toColorInt())
                ?.setShapeGradientEndColor("#EFAF28".toColorInt())
                ?.into(mDataBinding.tvPracticeWrong)

            mDataBinding.tvPracticeCollect
                .shapeBuilder
                ?.setShapeGradientStartColor("#83F3E3".toColorInt())
                ?.setShapeGradientEndColor("#14D1B3".toColorInt())
                ?.into(mDataBinding.tvPracticeCollect)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key yields false, which puts the fragment in favourites mode.
            isWrongMode = getBoolean("IS_WRONG")
            // A missing or non-StageEnum value falls back to STAGE1.
            stage = getSerializable("STAGE_ENUM") as? StageEnum ?: StageEnum.STAGE1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog so it does not outlive the fragment, then drops the reference.
        clearDialog?.apply {
            dismiss()
            clearDialog = null
        }
    }


    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing.
     */
    fun confirmClearAll() {
        // requireActivity would throw on a detached fragment, so the call does nothing until the
        // fragment is added.
        if (!isAdded) {
            return
        }

        val tip = if (isWrongMode) "确认清空所有错题吗？" else "确定清空所有收藏题吗？"
        clearDialog = DialogUtil.showTextAndImgDialog(requireActivity() ,tip) {
            // The mode is read when the user confirms, not when the dialog opens.
            if (isWrongMode) {
               mViewModel.delAllWrong(stage.subject)
            } else {
               mViewModel.delAllCollect(stage.subject)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume updates the counts whenever the fragment returns to the
        // foreground, including after AnswerActivity closes.
        if (isWrongMode) {
            mViewModel.getWrongQids(stage.subject, 1)
            mViewModel.getWrongQids(stage.subject, 0)
        } else {
            mViewModel.getCollectQids(stage.subject, 1)
            mViewModel.getCollectQids(stage.subject, 0)
        }
    }

}
