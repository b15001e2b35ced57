/*
 * Shows a compensation request screen with a customer-service QQ number and a copy button.
 * initView writes the number into the label and passes the same string to onCopyQqClick, which
 * puts it on the clipboard through ClipboardHelper and confirms with a toast.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import com.obsadex.drivingtest.databinding.ActivityCompensateBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.cstsdrivingtest.tutor.R
import unnamed.ClipboardHelper

class CompensateActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityCompensateBinding>() {

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.titleBarBinding.ivBack.setOnClickListener(::onBackClick)
        mDataBinding.titleBarBinding.tvTitle.text="补偿申请"
        // One local value feeds both the label and the clipboard, so the two cannot differ.
        val qqNumber = "12345678"
        mDataBinding.qqText.text = "联系客服QQ：$qqNumber"
        mDataBinding.copyText.setOnClickListener { onCopyQqClick(qqNumber,it) }
    }

    override fun statusBarView(): View = mDataBinding.titleBarBinding.statusBarView

    override fun getLayoutId(): Int = R.layout.activity_compensate
    private fun onBackClick(view:View){
        onBackPressed()
    }

    private fun onCopyQqClick(qqNumber: String,view:View) {
        ClipboardHelper.copy(this, qqNumber)
        ToastUtil.showShort("复制成功")
    }
}
