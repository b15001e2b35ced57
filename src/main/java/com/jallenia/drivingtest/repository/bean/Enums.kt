/*
 * Enumerations for study stages, car types keyed by category id, answer-screen modes and tool
 * kinds.
 */
package com.jallenia.drivingtest.repository.bean

/** Study stages: the licence page, then subjects one to four. */
enum class StageEnum(val subject: Int, val title: String) {
    STAGE0(0, "领证"),
    STAGE1(1, "科目一"),
    STAGE2(2, "科目二"),
    STAGE3(3, "科目三"),
    STAGE4(4, "科目四")
}

enum class CarTypeEnum(val categoryId: Int, val title: String) {
    TROLLEY(1, "小车"),
    MOTORCYCLE(2, "摩托车"),
    GOODS_TRAIN(3, "货车"),
    OPPONENT_FIELD(4, "客车");

    companion object {
        /**
         * An unknown category id, such as 7, falls back to TROLLEY rather than failing.
         */
        fun of(categoryId: Int) = values().firstOrNull { it.categoryId == categoryId } ?: TROLLEY
    }
}

/** How an answer screen runs: practice shows each answer's result at once. */
enum class ExamTypeEnum { LIAN_XI }

enum class ToolTypeEnum { ERROR_SBJ, FAVORITE, INFO, ACHIEVEMENT, TEST, FEEDBACK, COMPENSATE, KF }
