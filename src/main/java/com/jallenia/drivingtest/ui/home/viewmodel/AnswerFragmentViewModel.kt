/*
 * Drives one question page. initData sets the question id and the answer source, and loadQuestion
 * fills the question and its numbered options from the synced bank. submitAnswer judges a choice
 * once, marks every option and records the result on the server. The LiveData fields are what the
 * page observes, and answered keeps a question from being judged twice.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.AnswerBean
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.SyncManager

/** One question of an answer screen: its options, the answer given and whether it was right. */
class AnswerFragmentViewModel : BaseViewModel<NetRepository>() {
    val question = MutableLiveData<QuestionBankEntity>()
    val answerList = MutableLiveData<List<AnswerBean>>()
    val selectedAnswer = MutableLiveData<Int?>()
    val answerCorrect = MutableLiveData<Boolean>()
    val answered = MutableLiveData<Boolean>()
    private var qid = 0
    private var source = ""

    /** [id] is the question's id; answers are recorded under [source]. */
    fun initData(category: Int, mode: Int, id: String, source: String) {
        // A non-numeric id becomes 0.
        qid = id.toIntOrNull() ?: 0
        this.source = source
    }

    /** Shows the question from the synced bank, again only when [force]. */
    fun loadQuestion(force: Boolean) {
        if (question.value != null && !force) return
        val entity = SyncManager.question(qid) ?: return
        question.value = entity
        // Options are numbered from 1 in list order, so the third option gets number 3.
        answerList.value = entity.options.orEmpty().mapIndexed { i, text -> AnswerBean(text, i + 1) }
        answered.value = false
    }

    /** Judges [answer] (the option numbers as digits, 13 = options 1 and 3) and records it. */
    fun submitAnswer(answer: Int) {
        val entity = question.value ?: return
        // A question is judged only once; later taps are ignored.
        if (answered.value == true) return
        val picked = answer.toString()
        val right = entity.right_key.orEmpty()
        val correct = judge(answer, right)
        answerList.value = answerList.value?.map {
            // The option number as a digit character: number 3 gives '3'.
            val number = '0' + it.answerNumber
            // Example with right key "13" and answer 12: option 1 is marked true, option 2 false,
            // option 3 true and option 4 null, and options 1 and 2 are selected.
            it.copy(correct = if (number in right) true else if (number in picked) false else null, selected = number in picked)
        }
        answerCorrect.value = correct
        selectedAnswer.value = answer
        answered.value = true
        // The result is sent without waiting; the page has already updated, whatever the call
        // returns.
        viewModelScope.launch { repository.examAnswer(entity.qid, if (correct) 1 else 0, source) }
    }

    /**
     * Types 1 and 3 have their own labels; any other type, null included, gets the single-choice
     * label.
     */
    fun getQuestionTypeName(type: Int?): CharSequence = when (type) {
        1 -> "判断题"
        3 -> "多选题"
        else -> "单选题"
    }

    /** Option numbers as letters: "13" gives "AC". */
    fun formatAnswer(answer: String): Any = answer.map { if (it in '1'..'9') 'A' + (it - '1') else it }.joinToString("")

    /**
     * judge compares sets of digit characters, so order and repeats don't matter: 31 and 133 both
     * match "13". An empty or null key is never right.
     */
    companion object {
        /** Right when the chosen options are exactly the right ones, in any order. */
        fun judge(answer: Int, rightKey: String?): Boolean =
            !rightKey.isNullOrEmpty() && answer.toString().toSortedSet() == rightKey.toSortedSet()
    }
}
