/*
 * Offers practice and the exam on the "sanli" question set. Both buttons go through withIds, which
 * asks the view model to prepare the set and then opens the chosen answer screen with the set's
 * question ids.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.activity.SanLiAnswerActivity
import com.jallenia.drivingtest.ui.home.activity.SanLiLianXiAnswerActivity
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.obsadex.drivingtest.databinding.ItemThreeForcesBinding
import unnamed.SyncManager

/** The three-force test (for drivers over seventy): practice or the exam on the three-force set. */
class ThreeForcesTestActivity : BusinessBaseActivity<AnswerActivityViewModel, ItemThreeForcesBinding>() {
    override fun getLayoutId() = R.layout.item_three_forces

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "三力测试"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.tvPractice.setOnClickListener { withIds { SanLiLianXiAnswerActivity.startActivity(this, it) } }
        mDataBinding.tvExam.setOnClickListener { withIds { SanLiAnswerActivity.startActivity(this, it) } }
    }

    /**
     * The launcher runs inside prepare's callback. The ids are read from SyncManager at that
     * point, a null result becomes an empty list, and the list is copied into the ArrayList the
     * launchers take.
     */
    private fun withIds(open: (ArrayList<Int>) -> Unit) = mViewModel.prepare("sanli") { open(ArrayList(SyncManager.idsOf("sanli").orEmpty())) }

    override fun initDataObserver() {}
}
