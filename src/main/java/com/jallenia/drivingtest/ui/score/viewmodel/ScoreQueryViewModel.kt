/*
 * Exposes one of two fixed lists of three drawable ids through LiveData, depending on which query
 * mode was chosen last. Choosing the mode that is already active posts nothing.
 */
package com.jallenia.drivingtest.ui.score.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import unnamed.NetRepository

class ScoreQueryViewModel : BaseViewModel<NetRepository>() {

    private  val examStateLive= MutableLiveData<List<Int>>()

    /**
     * Starts at -1, so the first call to either show method always posts a list.
     */
    private var selectedType = -1 // -1未设置 0成绩查询 1电脑查询


    private val scoreImages: List<Int> = arrayListOf(
        com.cstsdrivingtest.tutor.R.drawable.img_score_query_one,
        com.cstsdrivingtest.tutor.R.drawable.img_score_query_two,
        com.cstsdrivingtest.tutor.R.drawable.img_score_query_three
    )

    private val computerImages: List<Int> =arrayListOf(
        com.cstsdrivingtest.tutor.R.drawable.icon_computer_query_one,
        com.cstsdrivingtest.tutor.R.drawable.icon_computer_query_two,
        com.cstsdrivingtest.tutor.R.drawable.icon_computer_query_three
    )

    fun showComputerQuery(){
        if(selectedType==1)return
        selectedType=1
        examStateLive.value = computerImages

    }

    fun showScoreQuery(){
        if(selectedType==0)return
        selectedType=0
        examStateLive.value = scoreImages
    }

    /**
     * Returns the mutable LiveData itself, so callers can also write to it.
     */
    fun getExamState(): MutableLiveData<List<Int>> = examStateLive

}
