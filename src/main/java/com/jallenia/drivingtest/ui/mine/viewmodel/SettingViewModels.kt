/*
 * Profile edits, password, logout and unregister for the current account. The nickname and sex
 * edits go through update: the server first, then the same change is applied to the stored login
 * info, which is saved and published as account. Logout and a successful unregister both end in
 * becomeTourist. It clears the stored info, registers a tourist, saves that result and posts login
 * and VIP change events. done is set last by the password change and by becomeTourist.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.event.LoginSuccessEvent
import com.jallenia.drivingtest.event.VipChangeEvent
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

/** The account's profile and settings: name, sex, password, logging out and unregistering. */
class SettingViewModel : BaseViewModel<NetRepository>() {
    /** The account after a change. */
    val account = MutableLiveData<LoginInfoModel?>()

    /** True once a request of the screen went through. */
    val done = MutableLiveData<Boolean>()

    fun updateNickname(nickname: String) = update(hashMapOf("nickname" to nickname)) { it.copy(nickname = nickname) }

    fun updateSex(sex: Int) = update(hashMapOf("sex" to sex)) { it.copy(sex = sex) }

    /**
     * change runs only after the server accepted the map. With no stored login info, both the
     * saved value and account become null.
     */
    private fun update(map: HashMap<String, Any>, change: (LoginInfoModel) -> LoginInfoModel) {
        viewModelScope.launch {
            repository.doCenterUpdateInfo(map).onSuccess {
                val info = DeviceIdProvider.loginInfo()?.let(change)
                DeviceIdProvider.saveLoginInfo(info)
                account.value = info
            }.checkResult()
        }
    }

    fun setPassword(password: String) {
        viewModelScope.launch {
            repository.doCenterUpdatePassword(hashMapOf("password" to password)).onSuccess { done.value = true }.checkResult()
        }
    }

    /** Leaves the account: the app goes on as a new tourist. */
    fun logout() {
        // Logout makes no server call of its own. It goes straight to the tourist steps.
        viewModelScope.launch { becomeTourist() }
    }

    fun unregister() {
        viewModelScope.launch {
            // The tourist steps run only when the unregister request succeeds.
            if (repository.unregister(HashMap()).checkResult().isSuccess()) becomeTourist()
        }
    }

    private suspend fun becomeTourist() {
        // The old info is cleared before the tourist request, so the stored login info never holds
        // the old account and the new tourist at once.
        DeviceIdProvider.saveLoginInfo(null)
        repository.doRegisterTourist().onSuccess { DeviceIdProvider.saveLoginInfo(it) }.checkResult()
        EventBus.getDefault().post(LoginSuccessEvent())
        EventBus.getDefault().post(VipChangeEvent())
        done.value = true
    }
}
