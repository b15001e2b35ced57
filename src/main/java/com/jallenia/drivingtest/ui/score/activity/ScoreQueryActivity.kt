/*
 * Shows a step-by-step image tutorial for looking up exam scores, with one tab for the phone
 * method and one for the computer method. initView sets up the toolbar, both tabs and a vertical
 * list backed by ScoreQueryStepAdapter, then asks ScoreQueryViewModel for the phone steps. The
 * result of the view model's getExamState is observed, and each list it emits is pushed into the
 * adapter. A tab click first restyles the tabs through selectTab and then asks the view model for
 * the matching list, so the list on screen follows the last tab tapped.
 */
package com.jallenia.drivingtest.ui.score.activity

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.ActivityScoreQueryBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.score.adapter.ScoreQueryStepAdapter
import com.jallenia.drivingtest.ui.score.viewmodel.ScoreQueryViewModel
import com.cstsdrivingtest.tutor.R

/**
 * 成绩查询教程页。
 */
class ScoreQueryActivity : BusinessBaseActivity<ScoreQueryViewModel, ActivityScoreQueryBinding>() {
    /**
     * Kept so the observer can reach the adapter; it stays null until initView creates it, and any
     * list delivered before then is dropped by the safe call in setAdapterList.
     */
    private var stepAdapter: ScoreQueryStepAdapter? = null

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_score_query

    override fun initDataObserver() {
        mViewModel.getExamState().observe(this) { setAdapterList(it) }
    }

    override fun initView() {
        // 标题栏
        mDataBinding.toolbar.run {
            ivBack.setOnClickListener { onBackClicked(it) }
            tvTitle.text = "成绩查询教程"
        }
        // 切换到手机版教程
        mDataBinding.layoutQueryPhone.setOnClickListener { onFirstTabClicked(it) }
        // 切换到电脑版教程
        mDataBinding.layoutQueryComputer.setOnClickListener { onSecondTabClicked(it) }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mDataBinding.recyclerView.adapter = ScoreQueryStepAdapter().also { stepAdapter = it }
        // Loads the phone steps at start, so the list matches the phone tab; the steps arrive
        // later through the observer, not as a return value.
        mViewModel.showScoreQuery()
    }

    private fun setAdapterList(stepImages: List<Int>?) {
        // A null list is passed straight through to the adapter's setList.
        stepAdapter?.setList(stepImages)
    }

    /** 返回上一页。 */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /** 显示手机查询教程。 */
    private fun onFirstTabClicked(view: View) {
        selectTab(0)
        mViewModel.showScoreQuery()
    }

    /** 显示电脑查询教程。 */
    private fun onSecondTabClicked(view: View) {
        selectTab(1)
        mViewModel.showComputerQuery()
    }

    /** 重置 Tab 高亮和图标状态。 */
    private fun resetTabStyles() {
        mDataBinding.tvQueryPhone.typeface = Typeface.DEFAULT
        mDataBinding.tvQueryPhone.textSize = 14f
        mDataBinding.ivImagePhone.visibility = View.INVISIBLE
        mDataBinding.tvQueryComputer.typeface = Typeface.DEFAULT
        mDataBinding.tvQueryComputer.textSize = 14f
        mDataBinding.ivImageComputer.visibility = View.INVISIBLE
    }

    /** 选中指定查询方式对应的 Tab 样式。 */
    private fun selectTab(index: Int) {
        // Both tabs are cleared first, so after a call with 0 or 1 exactly one tab is bold, larger
        // and shows its icon; any other index leaves both in the plain style.
        resetTabStyles()
        when (index) {
            0 -> {
                mDataBinding.tvQueryPhone.typeface = Typeface.DEFAULT_BOLD
                mDataBinding.tvQueryPhone.textSize = 16f
                mDataBinding.ivImagePhone.visibility = View.VISIBLE
            }

            1 -> {
                mDataBinding.tvQueryComputer.typeface = Typeface.DEFAULT_BOLD
                mDataBinding.tvQueryComputer.textSize = 16f
                mDataBinding.ivImageComputer.visibility = View.VISIBLE
            }
        }
    }
}
