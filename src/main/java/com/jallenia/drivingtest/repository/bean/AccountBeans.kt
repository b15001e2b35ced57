package com.jallenia.drivingtest.repository.bean

/** The account the server hands back on registration or login. */
data class LoginInfoModel(
    var token: String? = null,
    var mobile: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var sex: Int = 0,
    var create_time: String? = null,
    var buy_time: String? = null,
    var is_vip: Int = 0,
    var is_forever: Int = 0,
    /** The subjects (StageEnum.subject) the membership unlocks. */
    var vip_subjects: List<Int>? = null
)

/** Whether a phone number already has an account. */
data class RegisterBean(var is_register: Int = 0)

/** The phone a code was sent to. */
data class CenterInfoBean(var mobile: String? = null)
