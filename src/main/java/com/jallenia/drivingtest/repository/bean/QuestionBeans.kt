/*
 * Data holders for question lists and chapter practice: id lists, synced question rows, chapter
 * groups with question counts, answer options and number-menu cells.
 */
package com.jallenia.drivingtest.repository.bean

import com.jallenia.drivingtest.db.table.QuestionBankEntity

data class IdsResult(var ids: List<Int>? = null)

data class QidsBean(var qids: List<Int>? = null)

data class SubjectIdResult(var list: List<QuestionBankEntity>? = null)

data class ClassifyPracticeBean(var title: String? = null, var children: List<ClassifyPracticeItemBean>? = null)

data class ClassifyPracticeItemBean(var id: Int = 0, var title: String? = null, var question_num: Int? = null)

/** One option of a question: [answerNumber] 1..4, [correct] null until judged. */
data class AnswerBean(
    var answer: String? = null,
    var answerNumber: Int = 0,
    var correct: Boolean? = null,
    var selected: Boolean = false
)

/** A cell of the question-number menu: status 0 unanswered, 1 right, 2 wrong. */
data class SbjMenuBean(var number: Int = 0, var status: Int = 0, private var is_xingui: Int = 0) {
    /**
     * is_xingui stays private, so callers read it only through this getter, as an Int.
     */
    fun isXinGui(): Int = is_xingui
}
