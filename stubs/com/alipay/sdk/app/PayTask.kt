/*
 * Stand-in for the Alipay SDK's PayTask (billing; not rebuilt): no payment is ever made, every
 * order comes back unpaid, as if the user left the cashier ("6001"), unless a test's own call
 * sets [resultStatus].
 */
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {
    /**
     * Ignores both arguments; Alipay's real payV2 opens its cashier.
     */
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> = mapOf("resultStatus" to resultStatus, "result" to "")

    companion object {
        /** What every payment answers; only tests change it. */
        @Volatile
        var resultStatus = "6001"
    }
}
