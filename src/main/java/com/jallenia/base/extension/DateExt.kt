/*
 * Turns server date text into a Date and formats a date as month and day in Chinese.
 */
package com.jallenia.base.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses the server's "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd"); an empty or bad value gives now. */
fun String.toDate(): Date {
    for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
        try {
            // parse(String) ignores trailing text, so the full pattern must come first; otherwise
            // the time would be dropped.
            return SimpleDateFormat(pattern, Locale.CHINA).parse(this) ?: continue
        } catch (e: ParseException) {
        }
    }
    return Date()
}

fun Date.toFormatStringMonthDay2(): String = SimpleDateFormat("MM月dd日", Locale.CHINA).format(this)
