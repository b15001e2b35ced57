/*
 * Binds dialog_score_picker_date, exposing three WheelView fields named for year, month and day;
 * the companion inflate creates it detached, and DialogScorePickerDateBindingImpl is the concrete
 * class.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.view.WheelView

abstract class DialogScorePickerDateBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Typed as WheelView, so the views with these ids must be WheelView instances; each is set
     * once during construction.
     */
    val wheelYear: WheelView = find(R.id.wheel_year)
    val wheelMonth: WheelView = find(R.id.wheel_month)
    val wheelDay: WheelView = find(R.id.wheel_day)

    companion object {
        fun inflate(inflater: LayoutInflater): DialogScorePickerDateBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_score_picker_date, null, false)
    }
}

class DialogScorePickerDateBindingImpl(component: DataBindingComponent?, root: View) : DialogScorePickerDateBinding(component, root)
