/*
 * Wraps a server reply; only code 200 counts as success, so the default code 0 does not.
 */
package com.jallenia.base.net

/** The server's answer: [code] 200 carries [data], any other code carries the server's [msg]. */
data class Result<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    fun isSuccess() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
        const val NETWORK_ERROR = -1
    }
}
