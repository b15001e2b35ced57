/*
 * A bottom sheet holding year, month and day wheels; the label lists are built when the object is
 * constructed and handed to the wheels when its view is created.
 */
package com.jallenia.drivingtest.ui.score.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obsadex.drivingtest.databinding.DialogScorePickerDateBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetSelectDate : BottomSheetDialogFragment() {

    private val yearNumbers: MutableList<String> = ArrayList()
    private val monthNumbers: MutableList<String> = ArrayList()
    private lateinit var binding: DialogScorePickerDateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogScorePickerDateBinding.inflate(LayoutInflater.from(requireContext()))

        binding.wheelYear.setLabels(yearNumbers)
        binding.wheelMonth.setLabels(monthNumbers)
        // Day labels are always "1" to "31", whatever year or month is chosen.
        binding.wheelDay.setLabels((1..31).map { "$it" })

        return binding.root
    }

    /**
     * Runs after the property initializers above, so both lists already exist when filled: 200
     * years from 1924 to 2123, and months "0" to "11", counted from zero.
     */
    init {
        for (i in 1924..2123) {
            yearNumbers.add(i.toString())
        }

        for (i in 0..11) {
            monthNumbers.add("$i")
        }
    }
}
