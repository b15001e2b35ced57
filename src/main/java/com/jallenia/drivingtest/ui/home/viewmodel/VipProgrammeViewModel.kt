/*
 * Loads the membership study plan and the videos of one subject for the current car type. Both
 * requests run one after the other in the same coroutine, and the video request uses gearsType 1.
 * Each LiveData is set only when its own call succeeds.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.VipBean
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

/** The membership's study plan and videos of a subject. */
class VipProgrammeViewModel : BaseViewModel<NetRepository>() {
    val plan = MutableLiveData<VipStudyPlanBean>()
    val videos = MutableLiveData<List<VipBean>>()

    fun load(subject: Int) {
        viewModelScope.launch {
            repository.getVipStudyPlan(subject, DeviceIdProvider.getCarType().categoryId).onSuccess { plan.value = it }.checkResult()
            repository.getVipVideo(subject, 1).onSuccess { videos.value = it }.checkResult()
        }
    }
}
