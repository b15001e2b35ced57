/*
 * Shows a list of stage titles with one row highlighted. Each bind compares the row's layout
 * position with selectedPosition to choose the selected or the plain colours, and
 * setSelectedPosition rebinds every row.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.obsadex.drivingtest.databinding.ItemStudyCarStageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.cstsdrivingtest.tutor.R

class StudyCarStageAdapter: BaseQuickAdapter<StageEnum, BaseDataBindingHolder<ItemStudyCarStageBinding>>
    (R.layout.item_study_car_stage){

    private var selectedPosition = 0 // 默认选中第一个科目
    override fun convert(
        holder: BaseDataBindingHolder<ItemStudyCarStageBinding>,
        item: StageEnum
    ) {
        holder.dataBinding?.apply {
            mTvStage.text = item.title

            // Example: after setSelectedPosition(2), only the row at position 2 takes this branch.
            // An index that matches no row leaves every row plain.
            if (holder.layoutPosition == selectedPosition) {
                mTvStage.setTextColor(Color.WHITE)
                binding.shapeBuilder?.setShapeSolidColor("#05CFAF".toColorInt())?.setShapeStrokeColor("#05CFAF".toColorInt())?.into(binding)

            } else {
                mTvStage.setTextColor("#333333".toColorInt())
                binding.shapeBuilder?.setShapeSolidColor("#DAF7F3".toColorInt())?.setShapeStrokeColor("#E4E4E4".toColorInt())?.into(binding)
            }

        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is refreshed because both the old and the new selected rows must be repainted,
        // and the old index is not kept.
        notifyDataSetChanged()
    }

}
