/*
 * Stand-in for Android-PickerView's TimePickerBuilder (not served by any registry): it keeps the
 * builder's settings that matter for picking a date (the start date and the allowed range) and
 * hands on to Android's DatePickerDialog, calling back with the chosen date. The look settings
 * (colours, texts, cyclic wheels) have no counterpart there and are kept only.
 */
package com.bigkoo.pickerview.builder

import android.app.DatePickerDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var date: Calendar = Calendar.getInstance()
    private var start: Calendar? = null
    private var end: Calendar? = null

    /**
     * Ignored here: the dialog always picks year, month and day, whereas the library shows only
     * the wheels whose flags are true.
     */
    fun setType(type: BooleanArray) = this
    fun setCancelText(text: String) = this
    fun setSubmitText(text: String) = this
    fun setSubmitColor(color: Int) = this
    fun setCancelColor(color: Int) = this
    fun setContentTextSize(size: Int) = this
    fun setSelectedTextColor(color: Int) = this
    fun setDividerColor(color: Int) = this
    fun setBackgroundColor(color: Int) = this
    fun setCyclic(cyclic: Boolean) = this
    fun setCenterLabel(center: Boolean) = this
    fun setDialog(dialog: Boolean) = this
    fun setDate(date: Calendar) = apply { this.date = date }
    fun setRangeDate(start: Calendar, end: Calendar) = apply { this.start = start; this.end = end }

    fun build(): DatePickerDialog {
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            val picked = Calendar.getInstance()
            picked.set(year, month, day)
            // The view is always null here, whereas the library passes the view that was clicked.
            listener.onTimeSelect(picked.time, null)
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        start?.let { dialog.datePicker.minDate = it.timeInMillis }
        end?.let { dialog.datePicker.maxDate = it.timeInMillis }
        return dialog
    }
}
