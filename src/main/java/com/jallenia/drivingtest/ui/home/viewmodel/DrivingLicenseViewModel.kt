package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.checkError
import unnamed.handleSuccess

class DrivingLicenseViewModel : BaseViewModel<AppRepository>() {
    private val licenses = MutableLiveData<List<DrivingLicenseBean>>()

    fun getDrivingLicense() {
        viewModelScope.launch {
            val result = repository.getDrivingLicense()
            val response = handleSuccess(result) { data ->
                licenses.value = data
            }
            checkError(response)
        }
    }

    fun getLicenses(): MutableLiveData<List<DrivingLicenseBean>> {
        return licenses
    }
}
