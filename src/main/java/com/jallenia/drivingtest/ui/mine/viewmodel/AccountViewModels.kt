/*
 * View models for the SMS-code flows. CaptchaViewModel sends a code to a phone and flags codeSent.
 * The two subclasses reuse it and add their own step: checking a code against the current phone,
 * or binding a new phone. On a successful bind, the stored login info is updated and
 * LoginSuccessEvent is posted.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.event.LoginSuccessEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

/** Sends SMS codes to the account's phones. */
open class CaptchaViewModel : BaseViewModel<NetRepository>() {
    val codeSent = MutableLiveData<Boolean>()

    fun requestCaptcha(mobile: String) {
        viewModelScope.launch {
            // codeSent is set only on success. checkResult then handles the result either way.
            repository.sendVerifyCode(hashMapOf("mobile" to mobile)).onSuccess { codeSent.value = true }.checkResult()
        }
    }
}

/** Checks the code sent to the current phone. */
class CheckMobileViewModel : CaptchaViewModel() {
    val verifySuccess = MutableLiveData<Boolean>()

    fun verifyCaptcha(mobile: String, code: String) {
        viewModelScope.launch {
            // verifySuccess gets a value on both success and failure, so an observer can react to
            // a wrong code as well.
            verifySuccess.value =
                repository.doCenterCheckMobileVerifyCode(hashMapOf("mobile" to mobile, "code" to code)).checkResult().isSuccess()
        }
    }
}

/** Binds a new phone to the account. */
class BindMobileViewModel : CaptchaViewModel() {
    val bindSuccess = MutableLiveData<Boolean>()

    fun submitBind(mobile: String, code: String) {
        viewModelScope.launch {
            val result = repository.bindingMobile(hashMapOf("mobile" to mobile, "code" to code)).checkResult()
            if (result.isSuccess()) {
                // The stored login info is copied with the new mobile and saved before the event
                // is posted, so listeners that reread it see the new number.
                DeviceIdProvider.saveLoginInfo(DeviceIdProvider.loginInfo()?.copy(mobile = mobile))
                EventBus.getDefault().post(LoginSuccessEvent())
            }
            // bindSuccess is set last, after the local update, and gets a value either way.
            bindSuccess.value = result.isSuccess()
        }
    }
}
