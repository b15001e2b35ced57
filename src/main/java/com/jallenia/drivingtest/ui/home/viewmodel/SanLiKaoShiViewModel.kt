/*
 * Runs a three-force exam paper. start takes the question ids and shows the first question, show
 * moves between questions, and select records the picks in answers by qid. submit judges all
 * recorded answers at once. Nothing is judged or sent while the user is answering; the picks live
 * only in answers until submit.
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

/** The three-force exam: one question at a time, answers judged when the paper is handed in. */
class SanLiKaoShiViewModel : BaseViewModel<NetRepository>() {
    val question = MutableLiveData<QuestionBankEntity>()
    val options = MutableLiveData<List<AnswerBean>>()
    var ids: List<Int> = emptyList()
        private set
    var index = 0
        private set

    /** qid to the option numbers picked, as digits. */
    val answers = LinkedHashMap<Int, String>()

    fun start(ids: List<Int>) {
        this.ids = ids
        show(0)
    }

    fun show(index: Int) {
        // An index out of range, or a question missing from the bank, leaves the current question
        // and index unchanged.
        val entity = SyncManager.question(ids.getOrNull(index) ?: return) ?: return
        this.index = index
        val picked = answers[entity.qid].orEmpty()
        question.value = entity
        // Options are marked selected from the saved picks, so going back to a question restores
        // its choices.
        options.value = entity.options.orEmpty().mapIndexed { i, text -> AnswerBean(text, i + 1, selected = ('1' + i) in picked) }
    }

    /** Picks option [position]: multiple choice toggles it, the others replace the choice. */
    fun select(position: Int) {
        val entity = question.value ?: return
        val list = options.value ?: return
        val multiple = entity.question_type == 3
        // Example with options 1 to 4 and option 2 selected. On a multiple-choice question,
        // tapping 3 selects 2 and 3, and tapping 2 clears it. On any other type, tapping 3 leaves
        // only 3 selected, and tapping 2 keeps 2.
        options.value = list.mapIndexed { i, item -> item.copy(selected = if (i == position) !(multiple && item.selected) else multiple && item.selected) }
        val picked = options.value.orEmpty().filter { it.selected }.joinToString("") { it.answerNumber.toString() }
        // An empty choice removes the entry, so answers holds only questions that have a pick.
        if (picked.isEmpty()) answers.remove(entity.qid) else answers[entity.qid] = picked
    }

    /** Hands the paper in: records every answer and gives the number answered right. */
    fun submit(): Int {
        var right = 0
        // Unanswered questions are not in answers, so they are neither counted nor recorded.
        for ((qid, picked) in answers) {
            // A question missing from the bank has a null key, so it counts as wrong.
            val correct = AnswerFragmentViewModel.judge(picked.toInt(), SyncManager.question(qid)?.right_key)
            if (correct) right++
            viewModelScope.launch { repository.examAnswer(qid, if (correct) 1 else 0, "sanli_exam") }
        }
        // Returns without waiting for the recording calls to finish.
        return right
    }
}
