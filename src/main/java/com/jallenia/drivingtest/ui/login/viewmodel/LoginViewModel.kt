/*
 * Sends SMS codes and logs in by phone through the repository, reporting each success on a
 * LiveData that the login screen observes. A successful login also stores the login info and posts
 * a login event and a membership change event.
 */
package com.jallenia.drivingtest.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.event.LoginSuccessEvent
import com.jallenia.drivingtest.event.VipChangeEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

class LoginViewModel : BaseViewModel<NetRepository>() {
    val codeSent = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Boolean>()

    fun sendCode(mobile: String) {
        viewModelScope.launch {
            repository.sendMobileCode(hashMapOf("mobile" to mobile)).onSuccess { codeSent.value = true }.checkResult()
        }
    }

    /** Logs in with the phone and its code; a new phone gets a new account. */
    fun login(mobile: String, code: String) {
        viewModelScope.launch {
            repository.doRegisterByMobile(hashMapOf("mobile" to mobile, "code" to code)).onSuccess {
                // Saved before the events are posted, so subscribers that read DeviceIdProvider
                // see the new account.
                DeviceIdProvider.saveLoginInfo(it)
                EventBus.getDefault().post(LoginSuccessEvent())
                EventBus.getDefault().post(VipChangeEvent())
                loginSuccess.value = true
            }.checkResult()
        }
    }
}
