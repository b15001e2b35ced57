/*
 * Login screen. The phone number and the code are checked on the device before LoginViewModel
 * sends them, and WeChat login is handed to WXWrapper. Two observers react to the view model: a
 * sent code locks the code button behind a 60-second countdown, and a successful login closes the
 * screen.
 */
package com.jallenia.drivingtest.ui.login.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.login.viewmodel.LoginViewModel
import com.jallenia.drivingtest.util.WXWrapper
import com.obsadex.drivingtest.databinding.ActivityLoginBinding
import unnamed.CountdownTimer
import unnamed.Validator

/** Logging in with a phone and an SMS code, or through WeChat. */
class LoginActivity : BusinessBaseActivity<LoginViewModel, ActivityLoginBinding>() {
    override fun getLayoutId() = R.layout.activity_login

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "登录"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.tvGetCode.setOnClickListener {
            val mobile = mDataBinding.etMobile.text.toString()
            // An invalid number stops here with a toast, and no request is sent.
            if (!Validator.isValidPhone(mobile)) return@setOnClickListener ToastUtil.showShort("请输入正确的手机号")
            mViewModel.sendCode(mobile)
        }
        mDataBinding.btnLogin.setOnClickListener {
            val mobile = mDataBinding.etMobile.text.toString()
            val code = mDataBinding.etCode.text.toString()
            // The phone is checked first, so when both are invalid only the phone message shows.
            when {
                !Validator.isValidPhone(mobile) -> ToastUtil.showShort("请输入正确的手机号")
                !Validator.isValidCode(code) -> ToastUtil.showShort("请输入正确的验证码")
                else -> mViewModel.login(mobile, code)
            }
        }
        mDataBinding.tvWechat.setOnClickListener { WXWrapper(this).login() }
    }

    override fun initDataObserver() {
        mViewModel.codeSent.observe(this) {
            // The button stays unclickable for the whole countdown, so a new code can't be
            // requested meanwhile.
            mDataBinding.tvGetCode.isClickable = false
            ToastUtil.showShort("验证码发送成功")
            // Each tick writes the remaining seconds, such as "59s", and onFinish restores the
            // text and the click. The timer is given lifecycleScope to run in.
            CountdownTimer.start(60, onTick = { mDataBinding.tvGetCode.text = "${it}s" }, onFinish = {
                mDataBinding.tvGetCode.text = "获取验证码"
                mDataBinding.tvGetCode.isClickable = true
            }, scope = lifecycleScope)
        }
        mViewModel.loginSuccess.observe(this) {
            ToastUtil.showShort("登录成功")
            finish()
        }
    }
}
