/*
 * Formats a Date as a day string. A new SimpleDateFormat is built on every call, with the China
 * locale.
 */
package com.jallenia.drivingtest.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {
    /** The day of [date], e.g. 2026-12-15. */
    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)

    /**
     * The same day, written with dots instead of dashes.
     */
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(date)
}
