/*
 * Holds the home screen's state as LiveData read through getters: the selected city, the car type,
 * the daily study data and a sync-finished flag. When setCity receives a different city, it stores
 * it and starts a background sync of that city's data with the current car type, and a successful
 * sync sets syncDone to true. getDailyStudy, onSubmitRecord and startSyncSanLi each launch their
 * own request in viewModelScope.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.DailyStudy
import kotlinx.coroutines.launch
import unnamed.CityCache
import unnamed.NetRepository
import unnamed.SyncManager
import unnamed.checkResult
import unnamed.onSuccess

class HomeFragmentViewModel : BaseViewModel<NetRepository>() {
    //当前城市
    private val city = MutableLiveData<CityEntity>()

    /**
     * Defaults to TROLLEY until setCarType is called. Changing it does not restart a sync; the new
     * value is read when the next sync starts.
     */
    private var carType = CarTypeEnum.TROLLEY
    private val syncDone = MutableLiveData<Boolean>()

    private val dailyStudy = MutableLiveData<DailyStudy>()

    // Falls back to the cached city when none has been selected yet
    private fun getCurrentCity(): CityEntity {
        return city.value ?: CityCache.getCachedCity()
    }

    private fun startSyncData(context: Context, showLoading: Boolean) {
        LogUtil.d("sync", "开始同步数据")
        val currentCity = getCurrentCity()
        // Any dialog still open is closed first, so a sync started with showLoading false leaves
        // no earlier loading dialog on screen.
        LoadingUtils.closeDialog()

        if (showLoading) {
            LoadingUtils.showLoadingDialog(context, "正在同步数据")
        }
        viewModelScope.launch {
            // Both callbacks close the dialog, but only success sets syncDone, so after an error
            // syncDone keeps its previous value.
            SyncManager.syncData(currentCity, getCarType(), onSuccess = {
                LoadingUtils.closeDialog()
                syncDone.value = true
            }, onError = {
                LoadingUtils.closeDialog()
            })
            SyncManager.syncExtras(currentCity, onError = {})
        }
    }

    fun getCarType(): CarTypeEnum {
        return carType
    }
    fun getCity(): MutableLiveData<CityEntity> {
        return city
    }

    fun getDailyStudy() {
        viewModelScope.launch {
            val result = repository.getDailyStudy()
            val response = result.onSuccess { data ->
                dailyStudy.value = data
            }
            response.checkResult()
        }
    }

    fun getDailyStudyData(): MutableLiveData<DailyStudy> {
        return dailyStudy
    }

    fun getSyncDone(): MutableLiveData<Boolean> {
        return syncDone
    }

    fun onSubmitRecord(questionId: Int) {
        viewModelScope.launch {
            val result = repository.submitRecord(questionId)
            val response = result.onSuccess { data ->

            }
            response.checkResult()
        }
    }

    fun setCarType(carTypeEnum: CarTypeEnum) {
        this.carType = carTypeEnum
    }

    fun setCity(cityEntity: CityEntity, context: Context) {
        val current = this.city.value
        // Selecting a city with the same id returns without a resync. With no city set yet,
        // current?.id is null, so the first selection goes on to sync.
        if (current?.id == cityEntity.id) return
        this.city.value = cityEntity
        LogUtil.d("sync", "设置城市")
        startSyncData(context, showLoading = false)

    }

    /**
     * 同步三力数据
     */
    fun startSyncSanLi(){
        viewModelScope.launch {
            SyncManager.syncSanLi()
        }
    }
}
