package com.jallenia.drivingtest.db.table

/** A city of the question bank, at [lat], [lng]. */
data class CityEntity(var id: Int = 0, var name: String? = null, var lat: Double = 0.0, var lng: Double = 0.0)

/**
 * A question of the synced bank. question_type 1 true/false, 2 single, 3 multiple choice;
 * right_key holds the right answer numbers as digits ("13" = options 1 and 3).
 */
data class QuestionBankEntity(
    var qid: Int = 0,
    var question_type: Int? = null,
    var stem: String? = null,
    var options: List<String>? = null,
    var right_key: String? = null,
    var skill: String? = null,
    var picturt_video_url: String? = null,
    var is_memory: Int = 0,
    var is_xingui: Int? = null,
    /** 0..5 stars */
    var difficulty: Int = 0
)
