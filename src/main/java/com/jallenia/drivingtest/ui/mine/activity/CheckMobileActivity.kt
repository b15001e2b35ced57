/*
 * Checks the account's current phone number by SMS code before the user may bind a new one. The
 * number arrives in the Mobile extra and is filled into the field. Send and submit clicks check
 * the input with Validator and go to CheckMobileViewModel, whose codeSent and verifySuccess
 * LiveData drive the countdown and the next step. A successful check opens BindMobileActivity and
 * finishes this screen, so pressing back there does not return here.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.databinding.ActivityCheckMobileBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.ui.mine.viewmodel.CheckMobileViewModel
import com.cstsdrivingtest.tutor.R
import unnamed.CountdownTimer
import unnamed.EditTextHelper
import unnamed.Validator

class CheckMobileActivity :AdBaseActivity<CheckMobileViewModel,ActivityCheckMobileBinding>() {

    /**
     * Stays empty when the extra is missing; the field then starts blank and EditTextHelper is
     * told it is empty.
     */
    private var mobile = ""

    override fun initDataObserver() {
        mViewModel.verifySuccess.observe(this, ::onVerifySuccess)
        mViewModel.codeSent.observe(this,::onCodeSent)
    }

    override fun initVar() {
        super.initVar()
        intent.getStringExtra("Mobile")?.let { mobile = it }
    }

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text="验证当前账号"
        mDataBinding.titleLayout.ivBack.setOnClickListener(::onBackClick)
        mDataBinding.edtMobileNumber.setText(mobile)
        EditTextHelper.setEmptyState(mDataBinding.edtMobileNumber, mobile.isEmpty())
        mDataBinding.tvGetCode.setOnClickListener { onSendCodeClick(mDataBinding,it) }
        mDataBinding.btnSubmit.setOnClickListener { onSubmitClick(mDataBinding,it) }
    }

    override fun statusBarView(): View = mDataBinding.titleLayout.statusBarView

    override fun getLayoutId(): Int =R.layout.activity_check_mobile

    /**
     * On false nothing happens, and the user stays here to try again.
     */
    private fun onVerifySuccess(success: Boolean) {
        if (success) {
            // Started with no Type extra, so BindMobileActivity reads 0 and shows the new-number
            // hint.
            startActivity(Intent(requireContext(), BindMobileActivity::class.java))
            finish()
        }
    }

    private fun onBackClick(view:View){
        onBackPressed()
    }

    private fun onSendCodeClick(binding: ActivityCheckMobileBinding, view:View) {
        // Reads the field, not the mobile field, so if the user edits the number the code goes to
        // the edited number.
        val inputMobile = binding.edtMobileNumber.text?.toString().orEmpty()
        if (!Validator.isValidPhone(inputMobile)) {
            return
        }
        mViewModel.requestCaptcha(inputMobile)
    }

    private fun onCodeSent(sent: Boolean) {
        // Uses the same 60-second lock as the bind screen. Unlike that screen, no flag records the
        // send, so submit does not depend on it.
        mDataBinding.tvGetCode.isClickable = false
        ToastUtil.showShort("验证码发送成功")
        CountdownTimer.start(
            totalSeconds = 60,
            onTick = { remaining -> mDataBinding.tvGetCode.text = "${remaining}s" },
            onFinish = {
                mDataBinding.tvGetCode.text = "发送验证码"
                mDataBinding.tvGetCode.isClickable = true
            },
            scope = lifecycleScope
        )
    }

    private fun onSubmitClick(binding: ActivityCheckMobileBinding, view:View) {
        val inputMobile = binding.edtMobileNumber.text?.toString().orEmpty()
        val code = binding.etCode.text?.toString().orEmpty()
        if (!Validator.isValidPhone(inputMobile) || !Validator.isValidCode(code)) {
            return
        }
        mViewModel.verifyCaptcha(inputMobile, code)
    }
}
