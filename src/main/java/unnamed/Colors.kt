@file:JvmName("Colors")

package unnamed

import android.graphics.Color

object ColorUtils {
    /** "#RRGGBB" or "#AARRGGBB" as a colour int. */
    fun parseColor(color: String): Int = Color.parseColor(color)
}

typealias ColorUtil = ColorUtils

fun String.toColorInt() = ColorUtils.parseColor(this)

fun String.asColor() = ColorUtils.parseColor(this)

fun String.toColor() = ColorUtils.parseColor(this)

fun String.parseColor() = ColorUtils.parseColor(this)

@JvmName("parseColorOf")
fun parseColor(color: String) = ColorUtils.parseColor(color)
