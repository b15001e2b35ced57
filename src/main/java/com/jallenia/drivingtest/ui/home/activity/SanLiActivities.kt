/*
 * Two three-force screens. The practice screen builds its question pager straight from the ids in
 * the intent, with no bank preparation, and shows the answered, right and wrong counts. The exam
 * screen hosts SanLiKaoShiAnswerFragment with the same ids.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.fragment.QuestionPager
import com.jallenia.drivingtest.ui.home.fragment.SanLiKaoShiAnswerFragment
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.obsadex.drivingtest.databinding.ActivitySanLiAnswerBinding
import com.obsadex.drivingtest.databinding.ActivitySanLiLianXiAnswerBinding

/** Three-force practice: each question on its page, judged at once. */
class SanLiLianXiAnswerActivity : BusinessBaseActivity<AnswerActivityViewModel, ActivitySanLiLianXiAnswerBinding>() {
    /**
     * Both launchers pass the ids under IDS, the key each screen reads back.
     */
    companion object {
        fun startActivity(context: Context, ids: ArrayList<Int>) {
            context.startActivity(Intent(context, SanLiLianXiAnswerActivity::class.java).putIntegerArrayListExtra("IDS", ids))
        }
    }

    private var pager: QuestionPager? = null

    override fun getLayoutId() = R.layout.activity_san_li_lian_xi_answer

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mViewModel.source = "sanli"
        mDataBinding.toolbar.tvTitle.text = "三力练习"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        val pager = QuestionPager(this, mDataBinding.viewPager, intent.getIntegerArrayListExtra("IDS").orEmpty()) { showProgress() }
        // The field is set only after the pager exists, so a callback during its construction
        // finds it null and does nothing. The showProgress call below covers that first draw.
        this.pager = pager
        mDataBinding.tvMenu.setOnClickListener { pager.showMenu(this) }
        showProgress()
    }

    private fun showProgress() {
        val pager = pager ?: return
        // The counter shows answered questions, not the current page: 3 answered of 50 reads 题号
        // 3/50.
        mDataBinding.tvMenu.text = "题号 ${pager.results.size}/${pager.ids.size}"
        mDataBinding.tvResult.text = "对${pager.rightCount()} 错${pager.results.size - pager.rightCount()}"
    }

    override fun initDataObserver() {}
}

/** The three-force exam. */
class SanLiAnswerActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySanLiAnswerBinding>() {
    companion object {
        fun startActivity(context: Context, ids: ArrayList<Int>) {
            context.startActivity(Intent(context, SanLiAnswerActivity::class.java).putIntegerArrayListExtra("IDS", ids))
        }
    }

    override fun getLayoutId() = R.layout.activity_san_li_answer

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "三力考试"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // After a rotation the restored fragment is already in the container, so a second one is
        // not added on top.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            // A missing IDS extra gives the fragment an empty list.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, SanLiKaoShiAnswerFragment.newInstance(intent.getIntegerArrayListExtra("IDS") ?: arrayListOf()))
                .commit()
        }
    }

    override fun initDataObserver() {}
}
