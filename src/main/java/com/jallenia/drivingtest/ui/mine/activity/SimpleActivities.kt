/*
 * Two static screens whose layouts carry all their content. Each only sets its toolbar title and
 * back button, runs on a plain BaseViewModel and observes nothing.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.obsadex.drivingtest.databinding.ActivityCustomerServiceBinding
import com.obsadex.drivingtest.databinding.ActivityFeedbackBinding

class FeedbackActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "意见反馈"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
    }

    /**
     * There is no view model data to watch, so this override is left empty.
     */
    override fun initDataObserver() {}
}

class CustomerServiceActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityCustomerServiceBinding>() {
    override fun getLayoutId() = R.layout.activity_customer_service

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "联系客服"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
    }

    override fun initDataObserver() {}
}
