/*
 * Two chainable Result extensions, both returning the receiver: checkResult toasts a failure's
 * message or a fixed fallback, and onSuccess passes a success's data on.
 */
package unnamed

import com.jallenia.base.net.Result
import com.jallenia.base.util.ToastUtil

/** Hands the data of a successful result to [block]. */
fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> {
    @Suppress("UNCHECKED_CAST")
    if (isSuccess()) block(data as T)
    return this
}

/** Shows the server's message of a failed result. */
fun <T> Result<T>.checkResult(): Result<T> {
    if (!isSuccess()) ToastUtil.showShort(msg ?: "请求失败")
    return this
}
