/*
 * Data holders for study statistics: answer and exam counts with their rates, mock exam results
 * with the best score, and daily study entries.
 */
package com.jallenia.drivingtest.repository.bean

data class StatisticsResult(
    var answer_num: Int = 0,
    var answer_true_rate: Int = 0,
    var exam_num: Int = 0,
    var exam_pass_rate: Int = 0
)

/**
 * Its rates default to null rather than 0, so a missing rate can be told apart from a zero one.
 */
data class AnswerInfoBean(
    var questionNum: Int = 0,
    var answerNum: Int = 0,
    var rate: Int? = null,
    var errorAnswerNum: Int = 0,
    var collectNum: Int = 0,
    var examNum: Int = 0,
    var isPassExamNum: Int = 0,
    var examPassRate: Int? = null
)

/** One mock exam result: score and the time used in seconds. */
data class GradeDetails(var score: Int? = null, var using_time: Long? = null, var create_time: String? = null)

/** The mock exams of a subject, newest first, and the best score among them. */
data class TranscriptsBean(var list: List<GradeDetails>? = null, var max_score: Int? = null)

data class DailyStudy(var title: String? = null, var content: String? = null, var study_time: Int = 0)
