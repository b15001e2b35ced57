/*
 * Builds the rows of a subject home page. loadRows fetches the skill videos and picks the row
 * layout by stage. For STAGE2 and STAGE3 it then calls loadCenterVideos, which replaces only the
 * CENTER row's videos once they arrive. rows is the single LiveData that the page's adapter
 * observes.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel.Companion.CENTER
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel.Companion.LIST
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel.Companion.TOOLS
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel.Companion.TOP
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.checkResult
import unnamed.onSuccess

/** The rows of a subject page and the question ids its practice entry opens. */
class SubjectViewModel : PracticeViewModel() {
    val rows = MutableLiveData<List<HomeSubjectAdapterTypeModel>>()

    fun loadRows(stage: StageEnum) {
        viewModelScope.launch {
            // A failed request gives an empty list, so the rows still appear.
            val skills = repository.getSkillVideo(stage.subject, categoryId()).checkResult().data ?: emptyList()
            rows.value = when (stage) {
                // STAGE1 puts the skill videos into the LIST row and adds a TOOLS row.
                StageEnum.STAGE1 -> listOf(
                    HomeSubjectAdapterTypeModel(TOP), HomeSubjectAdapterTypeModel(LIST, skillVideos = skills),
                    HomeSubjectAdapterTypeModel(TOOLS)
                )
                // Driving stages show the skill videos as plain cover-and-intro videos and leave
                // an empty CENTER row for loadCenterVideos to fill.
                StageEnum.STAGE2, StageEnum.STAGE3 -> listOf(
                    HomeSubjectAdapterTypeModel(TOP), HomeSubjectAdapterTypeModel(CENTER),
                    HomeSubjectAdapterTypeModel(LIST, videos = skills.map { SbjOneVideoBean(it.surface, it.intro) })
                )
                else -> listOf(HomeSubjectAdapterTypeModel(TOP), HomeSubjectAdapterTypeModel(LIST, skillVideos = skills))
            }
            // Called after rows is set, so the CENTER row already exists to be replaced; the first
            // load uses gearsType 1.
            if (stage == StageEnum.STAGE2 || stage == StageEnum.STAGE3) loadCenterVideos(stage, 1)
        }
    }

    /** The exam-item videos of a driving subject for gearbox [gearsType] (1 manual, 2 automatic). */
    fun loadCenterVideos(stage: StageEnum, gearsType: Int) {
        viewModelScope.launch {
            // Only the CENTER row is copied with new videos; the other rows are kept as they are,
            // and a null rows stays null.
            repository.getVipVideo(stage.subject, gearsType).onSuccess { videos ->
                rows.value = rows.value?.map {
                    if (it.type == CENTER) it.copy(videos = videos.map { v -> SbjOneVideoBean(v.cover, v.title) }) else it
                }
            }.checkResult()
        }
    }
}
