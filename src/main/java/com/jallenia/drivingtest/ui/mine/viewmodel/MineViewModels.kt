/*
 * View models for the Mine tab and the answer-info screen. MineFragmentViewModel publishes a fixed
 * tool list, a switch flag that starts true, and two statistics results. Subject 1 fills selected
 * and subject 4 fills unselected, both for the current car type's category. loadData sets the
 * tools and then calls refreshData, which can also be called alone to update only the statistics.
 * AnswerInfoViewModel loads one subject's answer info for that category.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.ToolTypeEnum
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

/**
 * The Mine tab: its tools and the answer and exam statistics of subject one (the selected side
 * of the switch) and subject four (the other side).
 */
class MineFragmentViewModel : BaseViewModel<NetRepository>() {
    private val tools = MutableLiveData<List<MineToolBean>>()
    /**
     * The switch starts on its selected side.
     */
    private val vipSelected = MutableLiveData(true)
    private val selected = MutableLiveData<StatisticsResult>()
    private val unselected = MutableLiveData<StatisticsResult>()

    fun toolList() = tools

    fun isVipSelected() = vipSelected

    fun selectedStats() = selected

    fun unselectedStats() = unselected

    fun setVipSelected(isSelected: Boolean) {
        vipSelected.value = isSelected
    }

    fun loadData() {
        // The list order is the order shown. Each ToolTypeEnum tells the tab which tool was
        // tapped, independent of the title.
        tools.value = listOf(
            MineToolBean(ToolTypeEnum.ERROR_SBJ, "我的错题", R.drawable.ic_classify_no),
            MineToolBean(ToolTypeEnum.FAVORITE, "我的收藏", R.drawable.ic_classify_yes),
            MineToolBean(ToolTypeEnum.INFO, "答题信息", R.drawable.ic_classify_text),
            MineToolBean(ToolTypeEnum.ACHIEVEMENT, "成绩单", R.drawable.ic_mock_exam),
            MineToolBean(ToolTypeEnum.TEST, "三力测试", R.drawable.ic_classify_puzzle),
            MineToolBean(ToolTypeEnum.FEEDBACK, "意见反馈", R.drawable.ic_classify_single),
            MineToolBean(ToolTypeEnum.COMPENSATE, "补偿申请", R.drawable.ic_classify_more),
            MineToolBean(ToolTypeEnum.KF, "联系客服", R.drawable.ic_classify_new)
        )
        refreshData()
    }

    fun refreshData() {
        // The category is read before launching, so both requests use the same car type.
        val categoryId = DeviceIdProvider.getCarType().categoryId
        viewModelScope.launch {
            // The two requests run one after the other in one coroutine: subject 1 first, then
            // subject 4.
            repository.answerAndExamCounts(1, categoryId).onSuccess { selected.value = it }.checkResult()
            repository.answerAndExamCounts(4, categoryId).onSuccess { unselected.value = it }
        }
    }
}

class AnswerInfoViewModel : BaseViewModel<NetRepository>() {
    val answerInfoBean = MutableLiveData<AnswerInfoBean>()

    /**
     * subject is passed through unchanged. The category comes from the current car type at call
     * time.
     */
    fun loadAnswerInfo(subject: Int) {
        viewModelScope.launch {
            repository.getAnswerInfo(subject, DeviceIdProvider.getCarType().categoryId)
                .onSuccess { answerInfoBean.value = it }.checkResult()
        }
    }
}
