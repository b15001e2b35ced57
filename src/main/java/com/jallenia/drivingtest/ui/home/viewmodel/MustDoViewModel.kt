/*
 * Loads the question ids of papers 4 and 5 of a subject and keeps them by paper id. Each getter
 * returns an empty list until the load for its paper has succeeded. Membership rights, combos and
 * payment come from VipViewModel.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.checkResult

/** The must-do papers 4 and 5 of a subject, and the membership that opens them. */
class MustDoViewModel : VipViewModel() {
    private val papers = HashMap<Int, List<Int>>()

    fun loadPaperQuestions(paperId: Int, subject: Int) {
        viewModelScope.launch {
            // A failed load keeps any earlier list for that paper; a successful one replaces it.
            repository.getQuestionIds(paperId, 0, subject, DeviceIdProvider.getCarType().categoryId)
                .checkResult().data?.ids?.let { papers[paperId] = it }
        }
    }

    fun getFirstPaperList(): List<Int> = papers[4].orEmpty()

    fun getSecondPaperList(): List<Int> = papers[5].orEmpty()
}
