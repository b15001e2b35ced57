/*
 * Loads the traffic-sign categories, and the signs of one category, into two LiveData that the
 * screen observes. Each successful load replaces the previous list. A failed load leaves the list
 * as it was. The two loads are independent of each other.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

class TrafficSignViewModel : BaseViewModel<NetRepository>() {
    val categories = MutableLiveData<List<TrafficSignBean>>()
    val signs = MutableLiveData<List<TrafficSignResult>>()

    fun loadCategories() {
        viewModelScope.launch { repository.getTrafficSignCategory().onSuccess { categories.value = it }.checkResult() }
    }

    fun loadSigns(categoryId: Int) {
        viewModelScope.launch { repository.getTrafficSignList(categoryId).onSuccess { signs.value = it }.checkResult() }
    }
}
