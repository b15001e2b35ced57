/*
 * Holds the study stage shared by the tabs and makes sure an account exists. stage starts from the
 * stored stage and changes only when a different stage is set, so observers are not notified for a
 * repeated value.
 */
package com.jallenia.drivingtest.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

class MainViewModel : BaseViewModel<NetRepository>() {
    /** The stage being studied, shared by the tabs. */
    val stage = MutableLiveData(DeviceIdProvider.getStage())

    /**
     * Falls back to STAGE1 when stage holds null.
     */
    fun getCurrentConfig(): StageEnum = stage.value ?: StageEnum.STAGE1

    fun setCurrentConfig(stage: StageEnum) {
        if (this.stage.value != stage) this.stage.value = stage
    }

    /** With no stored account the app starts as a tourist. */
    fun registerTouristIfNeeded() {
        // A stored login is kept; only when none is stored is a tourist registered, and the result
        // is saved only on success.
        if (DeviceIdProvider.loginInfo() != null) return
        viewModelScope.launch {
            repository.doRegisterTourist().onSuccess { DeviceIdProvider.saveLoginInfo(it) }.checkResult()
        }
    }
}
