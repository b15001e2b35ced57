/*
 * Draws the membership plan choices. One row gets a warm gradient and dark text, while the others
 * get a transparent fill with a 2dp outline and light text. The highlighted row is the one whose
 * layout position equals selectedPosition, which starts at 0, so the first plan is highlighted
 * before any choice is made.
 */
package com.jallenia.drivingtest.ui.home.adapter

import androidx.core.graphics.toColorInt
import com.obsadex.drivingtest.databinding.ItemDialogVipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.cstsdrivingtest.tutor.R
import unnamed.DensityUtils

class DialogVipAdapter : BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemDialogVipBinding>>(R.layout.item_dialog_vip) {
    private var selectedPosition = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogVipBinding>,
        item: VipComboModel
    ) {
        holder.dataBinding?.apply {
            // A null plan title shows as empty text.
            tvTitle.text=item.title?:""
            if(selectedPosition==holder.layoutPosition){
                clItem.shapeBuilder?.setShapeGradientStartColor("#F3C5A5".toColorInt())?.setShapeGradientEndColor("#FBE1C7".toColorInt())?.into(clItem)
                tvTitle.setTextColor("#5A291A".toColorInt())
            }else{
                clItem.shapeBuilder?.setShapeGradientStartColor(0)?.setShapeGradientEndColor(0)?.setShapeStrokeColor("#EDC4A8".toColorInt())?.setShapeStrokeWidth(DensityUtils.dp2px(2))?.into(clItem)
                tvTitle.setTextColor("#EDC4A8".toColorInt())
            }
        }
    }
    /**
     * Only stores the index; rows show the new highlight once they are bound again, for example
     * after the caller refreshes the adapter.
     */
    fun setSelectedPosition(position:Int){
        selectedPosition=position
    }
}
