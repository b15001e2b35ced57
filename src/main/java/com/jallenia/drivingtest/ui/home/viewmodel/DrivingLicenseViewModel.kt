/*
 * Fetches the driving license list from NetRepository inside viewModelScope and publishes it
 * through the licenses LiveData. getLicenses returns that LiveData, so a caller observes it and
 * then calls getDrivingLicense to fill it.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

class DrivingLicenseViewModel : BaseViewModel<NetRepository>() {
    private val licenses = MutableLiveData<List<DrivingLicenseBean>>()

    fun getDrivingLicense() {
        viewModelScope.launch {
            val result = repository.getDrivingLicense()
            // licenses is assigned only inside this onSuccess block, so observers get no new value
            // when the block does not run.
            val response = result.onSuccess { data ->
                licenses.value = data
            }
            response.checkResult()
        }
    }

    fun getLicenses(): MutableLiveData<List<DrivingLicenseBean>> {
        return licenses
    }
}
