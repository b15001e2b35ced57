/*
 * Loads the chapter list of a stage for the current car type into chapters; opening a chapter goes
 * through the inherited loadPractice.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.checkResult
import unnamed.onSuccess

/** The chapters and special exercises of a stage. */
class ClassifyTestViewModel : PracticeViewModel() {
    val chapters = MutableLiveData<List<ClassifyPracticeBean>>()

    fun loadChapters(stage: StageEnum) {
        viewModelScope.launch {
            // The car type is read at call time, and chapters is set only in the success branch.
            repository.classifyPractice(DeviceIdProvider.getCarType(), stage).onSuccess { chapters.value = it }.checkResult()
        }
    }
}
