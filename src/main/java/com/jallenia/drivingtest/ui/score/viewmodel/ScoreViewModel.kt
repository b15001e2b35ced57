/*
 * Holds the exam score list for a score screen. getExamList loads records from the repository and
 * falls back to a fixed sixteen-entry set when the result is empty. deleteByCarType blanks the
 * entries whose car_type matches carType and submits the whole list. Both methods read and replace
 * the shared exams list, and they publish it through examsLiveData only after the repository
 * reports success.
 */
package com.jallenia.drivingtest.ui.score.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.ExamEntity
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

class ScoreViewModel : BaseViewModel<NetRepository>() {

    /**
     * Working copy shared by both methods: replaced on load and changed in place on delete.
     */
    var exams: MutableList<ExamEntity> = mutableListOf()

    /**
     * Filter used by deleteByCarType, compared with each entry's car_type.
     */
    var carType = 0

    val examsLiveData = MutableLiveData<MutableList<ExamEntity>>()

    /**
     * Set to true only when the server returned a nonempty list; the fallback path leaves it
     * unchanged.
     */
    var loaded = false

    /**
     * Builds sixteen placeholder entries. The second argument runs 0..3 in blocks of four, and the
     * third cycles 0..3 within each block, so every pair appears once; for example, entry 6
     * carries (1, 2).
     */
    private fun createDefaultExams(): MutableList<ExamEntity> {
        val data = mutableListOf<ExamEntity>()
        data.add(ExamEntity(0,0, 0, 0, -1, ""))
        data.add(ExamEntity(1,0, 1, 0, -1, ""))
        data.add(ExamEntity(2,0, 2, 0, -1, ""))
        data.add(ExamEntity(3,0, 3, 0, -1, ""))
        data.add(ExamEntity(4,1, 0, 0, -1, ""))
        data.add(ExamEntity(5,1, 1, 0, -1, ""))
        data.add(ExamEntity(6,1, 2, 0, -1, ""))
        data.add(ExamEntity(7,1, 3, 0, -1, ""))
        data.add(ExamEntity(8,2, 0, 0, -1, ""))
        data.add(ExamEntity(9,2, 1, 0, -1, ""))
        data.add(ExamEntity(10,2, 2, 0, -1, ""))
        data.add(ExamEntity(11,2, 3, 0, -1, ""))
        data.add(ExamEntity(12,3, 0, 0, -1, ""))
        data.add(ExamEntity(13,3, 1, 0, -1, ""))
        data.add(ExamEntity(14,3, 2, 0, -1, ""))
        data.add(ExamEntity(15,3, 3, 0, -1, ""))
        return data
    }

    fun deleteByCarType() {
        viewModelScope.launch {
            // Entries are changed in place before the request. If submitRecords fails, exams keeps
            // the cleared values while examsLiveData is not reposted.
            exams.forEach { exam ->
                if(exam.car_type == carType) {
                    exam.exam_location = ""
                    exam.exam_score = -1
                    exam.exam_time = 0L
                }
            }
            // The full list is sent, not only the matching entries.
            repository.submitRecords(exams).onSuccess {
                ToastUtil.showShort("删除成功")
                examsLiveData.value = exams
            }.checkResult()
        }
    }

    fun getExamList() {
        viewModelScope.launch {
            repository.getExamList().onSuccess {
                // An empty result means no saved records, so the placeholders are shown instead.
                if(it.isNotEmpty()) {
                    loaded = true
                    exams = it
                }else{
                    exams = createDefaultExams()
                }
                examsLiveData.value = exams
            }.checkResult()
        }
    }

}
