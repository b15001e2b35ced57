/*
 * Binding for a layout with one RecyclerView, plus a factory that inflates that layout detached
 * from any parent.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class BottomSheetSbjMenuBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)

    companion object {
        // A null parent means the root joins no view group and its layout_ params are ignored.
        fun inflate(inflater: LayoutInflater): BottomSheetSbjMenuBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_sbj_menu, null, false)
    }
}

class BottomSheetSbjMenuBindingImpl(component: DataBindingComponent?, root: View) : BottomSheetSbjMenuBinding(component, root)
