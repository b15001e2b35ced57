/*
 * Hosts one WrongAndCollectFragment for a stage, built from the IS_WRONG and STAGE_ENUM extras,
 * which also choose the title suffix. The fragment is added with commitNow, so it exists before
 * anything points at it. Both the toolbar's right button and, in onStart, the fragment's own clear
 * button are then pointed at the fragment's confirmClearAll.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.fragment.WrongAndCollectFragment
import com.obsadex.drivingtest.databinding.ActivityWrongAndCollectBinding

/** Hosts the wrong-question or the collection page of a stage. */
class WrongAndCollectActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityWrongAndCollectBinding>() {
    companion object {
        fun startActivity(context: Context, isWrong: Boolean, stage: StageEnum) {
            context.startActivity(
                Intent(context, WrongAndCollectActivity::class.java).putExtra("IS_WRONG", isWrong).putExtra("STAGE_ENUM", stage)
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_wrong_and_collect

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    private lateinit var fragment: WrongAndCollectFragment

    override fun initView() {
        // Without the extra, the page opens as the wrong-question book.
        val isWrong = intent.getBooleanExtra("IS_WRONG", true)
        // The cast needs the STAGE_ENUM extra to be present; the companion's startActivity always
        // puts it.
        val stage = intent.getSerializableExtra("STAGE_ENUM") as StageEnum
        mDataBinding.toolbar.tvTitle.text = "${stage.title}${if (isWrong) "错题本" else "收藏夹"}"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        fragment = WrongAndCollectFragment.newInstance(isWrong, stage)
        // commitNow runs the transaction synchronously, so the fragment is attached by the time
        // onStart reads its mDataBinding.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitNow()
        mDataBinding.toolbar.tvRight.text = "清空"
        mDataBinding.toolbar.tvRight.visibility = View.VISIBLE
        mDataBinding.toolbar.tvRight.setOnClickListener { fragment.confirmClearAll() }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, after the fragment has been committed, and set again on every return to
        // this screen.
        fragment.mDataBinding.tvClear.setOnClickListener { fragment.confirmClearAll() }
    }

    override fun initDataObserver() {}
}
