/*
 * Holds a nullable exam list that starts as null, on a view model backed by NetRepository.
 */
package com.jallenia.drivingtest.ui.score.viewmodel

import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.ExamEntity
import unnamed.NetRepository

class ExamViewModel : BaseViewModel<NetRepository>() {
    var exams: ArrayList<ExamEntity>? = null
}
