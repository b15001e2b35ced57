/*
 * Draws the numbered question grid of an answer sheet, coloring each number by its status and
 * highlighting the current question. Status colors are applied first and selection colors
 * afterwards, so the row at selectedPosition always shows the selection look, whatever its status.
 * For example, a status 2 item at the selected position is drawn light blue, not red.
 * selectedPosition starts at 0, and setSelectedPosition redraws every row.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.view.View
import androidx.core.graphics.toColorInt
import com.obsadex.drivingtest.databinding.ItemSbjMenuBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.cstsdrivingtest.tutor.R
import unnamed.hide
import unnamed.show

class SbjMenuItemAdapter :
    BaseQuickAdapter<SbjMenuBean, BaseDataBindingHolder<ItemSbjMenuBinding>>(R.layout.item_sbj_menu) {

    private var selectedPosition = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemSbjMenuBinding>,
        item: SbjMenuBean
    ) {
        holder.dataBinding?.apply {
            tvNo.text = item.number.toString()
            // Status 1 and 2 get their own stroke, fill and white text; any other value, such as 0
            // or an unknown code, gets the grey outline with dark text.
            when (item.status) {
                1 -> {
                    tvNo.shapeBuilder?.setShapeStrokeColor("#05CFAF".toColorInt())?.setShapeSolidColor("#97EBDE".toColorInt())
                        ?.into(tvNo)
                    tvNo.setTextColor("#FFFFFF".toColorInt())
                }

                2 -> {
                    tvNo.shapeBuilder?.setShapeStrokeColor("#FF0000".toColorInt())?.setShapeSolidColor("#FF8282".toColorInt())
                        ?.into(tvNo)
                    tvNo.setTextColor("#FFFFFF".toColorInt())
                }

                else -> {
                    tvNo.shapeBuilder?.setShapeStrokeColor("#999999".toColorInt())?.setShapeSolidColor("#ECECEC".toColorInt())
                        ?.into(tvNo)
                    tvNo.setTextColor("#333333".toColorInt())
                }
            }
            // The marker view is looked up by id and may be absent from the layout, so the call is
            // null-safe; when present, it is always hidden.
            root.findViewById<View>(R.id.iv_selected)?.hide()
            if (selectedPosition == holder.layoutPosition) {
                tvNo.shapeBuilder?.setShapeSolidColor("#95D7FF".toColorInt())?.setShapeStrokeColor("#05A1FE".toColorInt())?.into(tvNo)
                tvNo.setTextColor("#FFFFFF".toColorInt())
            }
            // The tag appears only when isXinGui() returns exactly 1; any other value hides it,
            // which also clears it on recycled rows.
            if (item.isXinGui() == 1) {
                tvXingui.show()
            } else {
                tvXingui.hide()
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
