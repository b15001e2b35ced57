/*
 * Loads a subject's mock exam grades and builds the chart data. loadData sets a flat pass line of
 * seven points at 90. loadSubjectData plots the seven most recent grades of the list, taking the
 * first seven and reversing them. The result goes into the primary series for subject one or the
 * secondary series otherwise, and the best score is published. Both loads share load, which also
 * always publishes the full grade list.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

/**
 * A subject's mock exam grades and the chart of the last seven: the pass line (highlight) and the
 * scores of subject one (primary) or subject four (secondary).
 */
class TranscriptsViewModel : BaseViewModel<NetRepository>() {
    val highlightLineData = MutableLiveData<LineDataSet>()
    val primaryLineData = MutableLiveData<LineDataSet>()
    val secondaryLineData = MutableLiveData<LineDataSet>()
    val gradeList = MutableLiveData<List<GradeDetails>>()
    val scoreData = MutableLiveData<Int?>()
    private var stage = StageEnum.STAGE1

    fun setStageEnum(stage: StageEnum) {
        this.stage = stage
    }

    fun loadData() {
        // x runs 1..7 with y fixed at 90, giving a flat line across the same range as the scores.
        highlightLineData.value = LineDataSet((1..CHART_SIZE).map { Entry(it.toFloat(), PASS_LINE) }, "及格线")
    }

    fun loadSubjectData(subject: Int) {
        load(subject) { grades, best ->
            val recent = grades.take(CHART_SIZE).reversed().mapIndexed { i, g -> Entry(i + 1f, (g.score ?: 0).toFloat()) }
            (if (subject == StageEnum.STAGE1.subject) primaryLineData else secondaryLineData).value = LineDataSet(recent, "成绩")
            scoreData.value = best
        }
    }

    /**
     * Only gradeList is filled. The callback does nothing.
     */
    fun loadGradeList(subject: Int) = load(subject) { _, _ -> }

    private fun load(subject: Int, then: (List<GradeDetails>, Int?) -> Unit) {
        viewModelScope.launch {
            repository.getGradeList(subject, DeviceIdProvider.getCarType().categoryId).onSuccess {
                // A null list becomes empty. gradeList is set before then runs, so the chart and
                // the list come from the same response.
                val grades = it.list.orEmpty()
                gradeList.value = grades
                then(grades, it.max_score)
            }.checkResult()
        }
    }

    companion object {
        const val CHART_SIZE = 7
        const val PASS_LINE = 90f
    }
}
