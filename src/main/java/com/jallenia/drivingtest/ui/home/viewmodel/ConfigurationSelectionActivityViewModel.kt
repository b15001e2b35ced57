/*
 * Backs the question-bank settings screen. Car type and city are written to DeviceIdProvider as
 * soon as they are chosen. Choosing a car type also loads a summary of how many questions its
 * STAGE1 and STAGE4 subjects hold. Choosing the stage stores it and sets saveResult to true, which
 * the screen observes. locate fills in the city from the device's last known position by picking
 * the nearest entry in the city cache.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import kotlinx.coroutines.launch
import unnamed.CityCache
import unnamed.DeviceIdProvider
import unnamed.NetRepository

/** The question-bank choice: car type and city are kept as chosen; choosing the stage saves and closes. */
class ConfigurationSelectionActivityViewModel : BaseViewModel<NetRepository>() {
    /**
     * Only ever set to true, by setStage.
     */
    private val saveResult = MutableLiveData<Boolean>()
    private val summaryText = MutableLiveData<String>()
    /**
     * Starts from the stored stage, so getSelectedStage has a value before any choice is made.
     */
    private var stage = DeviceIdProvider.getStage()

    fun getSaveResult() = saveResult

    fun getSummaryText() = summaryText

    fun getSelectedStage(): StageEnum = stage

    fun setCarType(carType: CarTypeEnum) {
        DeviceIdProvider.setCarType(carType)
        loadCategoryInfo(carType.categoryId)
    }

    fun setCity(city: CityEntity) = DeviceIdProvider.setCity(city)

    fun setStage(stage: StageEnum) {
        this.stage = stage
        DeviceIdProvider.setStage(stage)
        saveResult.value = true
    }

    /** How many questions the car type's theory subjects hold. */
    fun loadCategoryInfo(categoryId: Int) {
        viewModelScope.launch {
            // A failed or empty request counts as 0 questions instead of stopping the summary.
            val subjectOneCount = repository.getQuestionIds(1, 0, StageEnum.STAGE1.subject, categoryId).data?.ids?.size ?: 0
            val subjectFourCount = repository.getQuestionIds(1, 0, StageEnum.STAGE4.subject, categoryId).data?.ids?.size ?: 0
            summaryText.value = "${CarTypeEnum.of(categoryId).title}题库：科目一${subjectOneCount}题，科目四${subjectFourCount}题"
        }
    }

    /** Sets the city nearest to the device's last known location; asks for the permission first. */
    fun locate(activity: ConfigurationSelectionActivity) {
        val permission = Manifest.permission.ACCESS_COARSE_LOCATION
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // When the permission is missing, the method only asks for it and returns; locating
            // happens on a later call, once the permission is granted.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 1)
            return
        }
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Uses the first enabled provider that has a last known fix; if none has one, a toast asks
        // the user to choose a city by hand.
        val location = manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
            ?: return ToastUtil.showShort("定位失败，请手动选择城市")
        viewModelScope.launch {
            // For each cached city, distanceBetween writes the distance in metres into
            // distance[0], and the city with the smallest distance wins. An empty cache leaves the
            // city unchanged.
            val city = CityCache.loadCities().minByOrNull {
                val distance = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, it.lat, it.lng, distance)
                distance[0]
            } ?: return@launch
            setCity(city)
            // The label is set directly because no LiveData carries the city.
            activity.mDataBinding.tvCity.text = city.name
        }
    }
}
