/*
 * A date picker dialog shown at the bottom of the screen, with year, month and day wheels whose
 * label lists, starting indexes and calendar are held as fields. onCreate inflates the layout,
 * loads each wheel with its labels and starting index, and listens on the month wheel. When the
 * month wheel settles, the day list is rebuilt from the calendar for the chosen year and month.
 * getCalendar and getDayLabels return the same calendar and day list that this listener changes,
 * so a caller reading them after a change sees the new values.
 */
package com.jallenia.drivingtest.ui.score.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.obsadex.drivingtest.databinding.DialogScorePickerDateBinding
import com.jallenia.drivingtest.view.WheelView
import com.cstsdrivingtest.tutor.R
import java.util.Calendar

class DialogPickerDate protected constructor(context: Context) : AppCompatDialog(context) {
    /**
     * These four lateinit fields must be assigned before onCreate runs, because onCreate reads the
     * lists and the month listener uses the calendar.
     */
    private lateinit var yearNumbers: List<String>
    private lateinit var monthNumbers: List<String>
    private lateinit var dayNumbers: MutableList<String>
    private lateinit var calendar: Calendar
    private var selectedYearIndex: Int = 0
    private var selectedMonthIndex: Int = 0
    private var selectedDayIndex: Int = 0
    private var binding: DialogScorePickerDateBinding? = null

    fun getCalendar(): Calendar   {
        return calendar
    }

    fun getDayLabels(): MutableList<String> {
        return dayNumbers
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_score_picker_date, null, false
        )

        binding?.let {
            it.wheelYear.setLabels(yearNumbers)
            it.wheelYear.setCurrentItem(selectedYearIndex)
            it.wheelMonth.setLabels(monthNumbers)
            it.wheelMonth.setCurrentItem(selectedMonthIndex)
            it.wheelMonth.setOnWheelItemSelectedListener(object :
                WheelView.OnWheelItemSelectedListener {
                // Left empty: only a settled month rebuilds the days, not each step while the
                // wheel is turning.
                override fun onItemSelected(selectedIndex: Int, selectLabel: String?) {

                }

                // 按所选年月重新生成当月天数
                override fun onItemSettled(selectedIndex: Int, selectLabel: String?) {
                    // The year comes from the year wheel's label and must parse as an integer. The
                    // month is the wheel index, zero-based like Calendar.MONTH. For example, index
                    // 1 gives 29 days in 2024 and 28 in 2023.
                    // Day 1 first, so a day such as the 31st cannot roll the month on.
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.YEAR, it.wheelYear.selectLabel.toInt())
                    calendar.set(Calendar.MONTH, selectedIndex)
                    val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

                    // The list is cleared and refilled in place, so the object returned by
                    // getDayLabels stays the same; for month index 3 it ends as "1" to "30".
                    dayNumbers.clear()
                    for (i in 1..daysInMonth) {
                        dayNumbers.add(i.toString())
                    }

                    it.wheelDay.setLabels(dayNumbers)
                }
            })
            it.wheelDay.setLabels(dayNumbers)
            it.wheelDay.setCurrentItem(selectedDayIndex)
        }

        binding?.root?.let {
            setContentView(it)
        }

        // Stretches the window to full width at the bottom of the screen, with a height that fits
        // its content.
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            it.attributes = lp
            it.setWindowAnimations(R.style.BottomToTopAnim)
        }

        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }
}
