/*
 * Base class for screens that start a practice. loadPractice asks the server for the question ids
 * of a stage and hands them, with a chapter id, to the caller. The car type is read on every call,
 * so a change in the settings takes effect at the next load.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.ChapterIdHelper
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

/** Loads the question ids a practice opens on. */
open class PracticeViewModel : BaseViewModel<NetRepository>() {
    protected fun categoryId() = DeviceIdProvider.getCarType().categoryId

    /** The ids of questions [type] (1 in order, 3 a chapter) of the stage, handed to [open] with their chapter id. */
    fun loadPractice(stage: StageEnum, type: Int = 1, classifyId: Int = 0, open: (String, ArrayList<Int>) -> Unit) {
        viewModelScope.launch {
            repository.getQuestionIds(type, classifyId, stage.subject, categoryId()).onSuccess {
                val ids = it.ids.orEmpty()
                // An empty or missing list only shows a toast and open is not called. Otherwise
                // open gets a chapter id built from the same type, chapter, subject and category
                // as the request, and the ids copied into an ArrayList.
                if (ids.isEmpty()) ToastUtil.showShort("暂无题目")
                else open(ChapterIdHelper.buildChapterId(type, classifyId, stage.subject, categoryId()), ArrayList(ids))
            }.checkResult()
        }
    }
}
