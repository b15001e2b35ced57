/*
 * Binds a phone number in two steps: request an SMS code, then submit the number together with
 * that code. Click handlers check the input with Validator and call BindMobileViewModel, and the
 * results come back through the bindSuccess and codeSent LiveData observed in initDataObserver.
 * The Type extra read in initVar changes only the input hint. The codeSent field must be set
 * before a submit goes through, and a 60-second CountdownTimer locks the send button after each
 * code is sent.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.databinding.ActivityBindMobileBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.ui.mine.viewmodel.BindMobileViewModel
import com.cstsdrivingtest.tutor.R
import unnamed.CountdownTimer
import unnamed.Validator

class BindMobileActivity :AdBaseActivity<BindMobileViewModel,ActivityBindMobileBinding>() {

    companion object

    /**
     * Defaults to 0 when the extra is absent, and 0 selects the new-number hint.
     */
    private var type = 0
    /**
     * Becomes true after the first reported send and stays true for the life of the screen.
     */
    private var codeSent = false

    override fun initDataObserver() {
        mViewModel.bindSuccess.observe(this,::onBindSuccess)
        mViewModel.codeSent.observe(this,::onCodeSent)
    }

    override fun initVar() {
        super.initVar()
        type = intent.getIntExtra("Type", 0)
    }

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text = "绑定手机"
        mDataBinding.titleLayout.ivBack.setOnClickListener(::onBackClick)
        if (type == 0) {
            mDataBinding.etMobileNumber.setHint("请输入新手机号码")
        } else {
            mDataBinding.etMobileNumber.setHint("请输入手机号码")
        }
        mDataBinding.tvGetCode.setOnClickListener{onSendCodeClick(mDataBinding,it)}
        mDataBinding.btnSubmit.setOnClickListener { onSubmitClick(mDataBinding,it) }
    }

    override fun statusBarView(): View = mDataBinding.titleLayout.statusBarView

    override fun getLayoutId(): Int = R.layout.activity_bind_mobile

    private fun onBindSuccess(success: Boolean) {
        // A refused binding stays on the screen; the server's message has been shown.
        if (!success) return
        ToastUtil.showShort("绑定成功")
        finish()
    }

    private fun onBackClick(view:View){
        onBackPressed()
    }

    private fun onSendCodeClick(binding: ActivityBindMobileBinding,view:View) {
        val mobile = binding.etMobileNumber.text?.toString().orEmpty()
        if (!Validator.isValidPhone(mobile)) {
            // An invalid number sends no request.
            return
        }
        mViewModel.requestCaptcha(mobile)
    }

    private fun onCodeSent(sent: Boolean) {
        // The button is disabled before the countdown starts so a repeat tap cannot ask for
        // another code, and onFinish enables it again. The timer is given lifecycleScope, which
        // ties it to this activity's lifecycle.
        mDataBinding.tvGetCode.isClickable = false
        codeSent = true
        ToastUtil.showShort("验证码发送成功")
        CountdownTimer.start(
            totalSeconds = 60,
            onTick = { remaining -> mDataBinding.tvGetCode.text = "${remaining}s" },
            onFinish = {
                mDataBinding.tvGetCode.text = "获取验证码"
                mDataBinding.tvGetCode.isClickable = true
            },
            scope = lifecycleScope
        )
    }

    private fun onSubmitClick(binding: ActivityBindMobileBinding,view:View) {
        val mobile = binding.etMobileNumber.text?.toString().orEmpty()
        if (!Validator.isValidPhone(mobile)) {
            return
        }
        // A code must have been sent from this screen before the code field is even checked.
        if (!codeSent) {
            ToastUtil.showShort("请先获取短信验证码")
            return
        }
        val code = binding.etCode.text?.toString().orEmpty()
        if (!Validator.isValidPhone(mobile) || !Validator.isValidCode(code)) {
            return
        }
        mViewModel.submitBind(mobile, code)
    }
}
