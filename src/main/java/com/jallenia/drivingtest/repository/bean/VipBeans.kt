/*
 * Data holders for membership: rights, plans with their price as text, WeChat and Zfb payment
 * parameters, study plans and member content.
 */
package com.jallenia.drivingtest.repository.bean

/** A membership right. */
data class MemberInfo(var title: String? = null, var intro: String? = null)

data class VipComboModel(var id: Int = 0, var title: String? = null, var price: String? = null)

/**
 * The backticks let a field keep the name package, which is a Kotlin keyword.
 */
data class VipPayWechatBean(
    var appid: String? = null,
    var noncestr: String? = null,
    var `package`: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var sign: String? = null,
    var timestamp: String? = null
)

data class VipPayZfbBean(var order_info: String? = null)

data class VipStudyPlanBean(var title: String? = null, var steps: List<String>? = null)

data class VipBean(var id: Int = 0, var title: String? = null, var cover: String? = null, var url: String? = null)
