/*
 * Keeps the exam entries for every car type and subject, picks the entry for the current carType
 * and subject, edits it in place and submits the whole list back through the repository.
 * requestExamList loads the list and selects subject 0 of the current car type, while initExams
 * builds a 16-entry default list and submits it at once. The setters, finders and checkExamTime
 * all read carType and subject, so those must be set before they are called. Only a successful
 * save shows a toast, sets saveState to true and posts an AdRefreshEvent.
 */
package com.jallenia.drivingtest.ui.score.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.event.AdRefreshEvent
import com.jallenia.drivingtest.repository.bean.ExamEntity
import com.jallenia.drivingtest.util.DateFormatUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.NetRepository
import unnamed.checkResult
import java.util.Date
import unnamed.onSuccess

/**
 * 描述   : 考试计划
 */
class RecordScoreViewModel : BaseViewModel<NetRepository>() {

    /**
     * Subject of the entry being edited; checkExamTime compares it against every lower subject.
     */
    var subject = 0

    /**
     * Car type that filters examList in every lookup.
     */
    var carType = 0

    val startDate: Date? = null
    val endDate: Date? = null
    val registerDate: Date? = null
    val deadlineDate: Date? = null
    var examList: List<ExamEntity> = ArrayList()
    val selectedExam = MutableLiveData<ExamEntity?>()
    val saveState = MutableLiveData<Boolean>()
    /**
     * Returns the first entry matching both carType and subject, or null if there is none; if
     * there are duplicates, the earliest one in the list wins.
     */
    fun findCurrentExam(): ExamEntity? {
        return examList.filter { it.car_type == carType }
            .firstOrNull { it.exam_subject == subject }
    }

    fun findExamBySubject(subject: Int): ExamEntity? {
        return examList.filter { it.car_type == carType }
            .firstOrNull { it.exam_subject == subject }
    }

    /**
     * Writes into the entity held by examList, so the change goes out with the next submitRecords;
     * does nothing when no entry matches.
     */
    fun setExamTime(time: Long) {
        findCurrentExam()?.exam_time = time
    }

    fun setExamLocation(location: String) {
        findCurrentExam()?.exam_location = location
    }

    fun setExamScore(score: Int) {
        findCurrentExam()?.exam_score = score
    }

    /**
     * 请求考试列表
     */
    fun requestExamList() {
        viewModelScope.launch {
            val result = repository.getExamList().onSuccess { data ->
                examList = data
                // 默认选中：科一
                if (examList.isNotEmpty()) {
                    // If the current car type has no subject 0, this falls back to the first
                    // entry, which may belong to another car type; an empty list leaves
                    // selectedExam unchanged.
                    selectedExam.value = findExamBySubject(0) ?: examList[0]
                }
            }

            result.checkResult()
        }
    }

    /**
     * Submits the list and gives no UI feedback on success.
     */
    fun saveExamRemote(){
        viewModelScope.launch {
            val result = repository
                .submitRecords(examList).onSuccess {
                }

            result.checkResult()
        }
    }

    fun saveExamResult() {
        viewModelScope.launch {
            val result = repository
                .submitRecords(examList).onSuccess {
                    // 更新 UI
                    ToastUtil.showShort("保存成功")
                    // Only set inside the onSuccess block, so saveState is never posted false
                    // here.
                    saveState.value = true
                    EventBus.getDefault().post(AdRefreshEvent())

                }
            result.checkResult()
        }
    }

    /**
     * 创建默认考试列表
     */
    private fun createDefaultExams(): List<ExamEntity> {
        // Builds sixteen entries with ids 0 to 15; the second and third arguments each run from 0
        // to 3, so every pair of them appears exactly once.
        return ArrayList<ExamEntity>().apply {
            add(ExamEntity(0, 0, 0, 0, -1, ""))
            add(ExamEntity(1, 0, 1, 0, -1, ""))
            add(ExamEntity(2, 0, 2, 0, -1, ""))
            add(ExamEntity(3, 0, 3, 0, -1, ""))
            add(ExamEntity(4, 1, 0, 0, -1, ""))
            add(ExamEntity(5, 1, 1, 0, -1, ""))
            add(ExamEntity(6, 1, 2, 0, -1, ""))
            add(ExamEntity(7, 1, 3, 0, -1, ""))
            add(ExamEntity(8, 2, 0, 0, -1, ""))
            add(ExamEntity(9, 2, 1, 0, -1, ""))
            add(ExamEntity(10, 2, 2, 0, -1, ""))
            add(ExamEntity(11, 2, 3, 0, -1, ""))
            add(ExamEntity(12, 3, 0, 0, -1, ""))
            add(ExamEntity(13, 3, 1, 0, -1, ""))
            add(ExamEntity(14, 3, 2, 0, -1, ""))
            add(ExamEntity(15, 3, 3, 0, -1, ""))
        }
    }

    /**
     * 初始化考试列表
     */
    fun initExams() {
        // Copies the defaults into an ArrayList, then pushes them to the server.
        examList = createDefaultExams().toCollection(ArrayList())

        saveExamRemote()
    }

    /**
     * 获取科目名称
     */
    private fun getSubjectName(subject: Int): String {
        // Values outside 0 to 3 give an empty name.
        return when (subject) {
            0 -> "科目一"
            1 -> "科目二"
            2 -> "科目三"
            3 -> "科目四"
            else -> ""
        }
    }

    /**
     * 检查考试时间是否合法
     */
    fun checkExamTime(time: Long): Boolean {
        // Compares with each subject before the one being edited, of the same car type.
        val exams = examList.filter { it.car_type == carType }
        // Walks the earlier subjects from the nearest one down. For subject 0 the loop is empty
        // and the time is accepted. For example, subject 2 checks subject 1 and then subject 0.
        for (i in subject - 1 downTo 0) {
            // Skips subjects that are missing for this car type.
            val item = exams.firstOrNull { it.exam_subject == i } ?: continue
            val examTime = item.exam_time

            // 判断是否早于该科的时间
            if (examTime > time) {
                ToastUtil.showShort("当前考试时间不能早于${getSubjectName(i)}的时间")
                return false
            }

            // 判断是否和该科同一天
            val itemDay = DateFormatUtil.format(Date(examTime))
            val currentDay = DateFormatUtil.format(Date(time))

            // Counts as the same day when the two formatted strings are equal.
            if (itemDay == currentDay) {
                ToastUtil.showShort("当前考试时间不能和${getSubjectName(i)}同一天")
                return false
            }
        }
        // Reached only when every earlier subject has passed both checks.
        return true
    }

}
