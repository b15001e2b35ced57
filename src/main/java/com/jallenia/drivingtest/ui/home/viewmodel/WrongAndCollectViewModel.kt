/*
 * Loads and clears a user's wrong and collected questions for a subject and the current car type.
 * The two loaders share post, which sends a successful result to one of two LiveData, chosen by
 * isToday. The two clear calls set modeDataChangedLiveData to true on success, for observers to
 * react to.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.Result
import com.jallenia.drivingtest.repository.bean.QidsBean
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

/** The wrong or collected questions: today's (isToday 1) go to the first LiveData, all (0) to the second. */
class WrongAndCollectViewModel : BaseViewModel<NetRepository>() {
    val wrongQidsLiveData = MutableLiveData<QidsBean>()
    val collectQidsLiveData = MutableLiveData<QidsBean>()
    val modeDataChangedLiveData = MutableLiveData<Boolean>()

    /**
     * Read on every call, so requests use the car type as it is now.
     */
    private fun categoryId() = DeviceIdProvider.getCarType().categoryId

    private fun post(isToday: Int, result: Result<QidsBean>) {
        result.onSuccess { (if (isToday == 1) wrongQidsLiveData else collectQidsLiveData).value = it }.checkResult()
    }

    fun getWrongQids(subject: Int, isToday: Int) {
        viewModelScope.launch { post(isToday, repository.getMyWrong(isToday, subject, categoryId())) }
    }

    fun getCollectQids(subject: Int, isToday: Int) {
        viewModelScope.launch { post(isToday, repository.getMyCollect(isToday, subject, categoryId())) }
    }

    fun delAllWrong(subject: Int) {
        viewModelScope.launch {
            // Nothing is reloaded here; the flag is the only signal.
            repository.getCleanErrors(subject, categoryId()).onSuccess { modeDataChangedLiveData.value = true }.checkResult()
        }
    }

    fun delAllCollect(subject: Int) {
        viewModelScope.launch {
            repository.getCleanCollect(subject, categoryId()).onSuccess { modeDataChangedLiveData.value = true }.checkResult()
        }
    }
}
