/*
 * Gathers small helpers with no shared state: clipboard copy, a coroutine countdown, field
 * locking, phone and code checks, fixed theme switches and a chapter id format.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ClipboardHelper {
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}

object CountdownTimer {
    /** Counts down from [totalSeconds] once a second in [scope], then calls [onFinish]. */
    fun start(totalSeconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
        scope.launch {
            // With totalSeconds 3, onTick gets 3, 2 and 1, each followed by a one-second delay,
            // and onFinish runs about three seconds in; with 0 or less, onFinish runs at once.
            // Cancelling the returned Job stops both.
            for (remaining in totalSeconds downTo 1) {
                onTick(remaining)
                delay(1000)
            }
            onFinish()
        }
}

object EditTextHelper {
    /** An empty field may be typed into; a field given a known value is locked. */
    fun setEmptyState(editText: EditText, isEmpty: Boolean) {
        editText.isEnabled = isEmpty
    }
}

object Validator {
    /**
     * Eleven digits, a leading 1 and a second digit from 3 to 9: 13912345678 passes, 12912345678
     * fails on its second digit.
     */
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    /**
     * Four to six digits only; 12a456 and 12 both fail.
     */
    private val CODE = Regex("^\\d{4,6}$")

    fun isValidPhone(phone: String) = PHONE.matches(phone)

    fun isValidCode(code: String) = CODE.matches(code)
}

/** Switches of the app's skin. */
object ThemeHelper {
    fun isEnabled() = true
    fun isWhiteTitleStyle() = true
    fun shouldShowVipState() = true
}

object ChapterIdHelper {
    /** "type_classifyId_subject_categoryId", the id an answer screen records its progress under. */
    fun buildChapterId(type: Int, classifyId: Int, subject: Int, categoryId: Int) = "${type}_${classifyId}_${subject}_$categoryId"
}

enum class ContentType { TEXT }

/** How a question's content is shown. */
class ContentConfig(val type: ContentType)
