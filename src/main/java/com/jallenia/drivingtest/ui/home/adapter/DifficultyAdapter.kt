/*
 * Shows a row of stars in which the first starCount positions are yellow and the rest grey; the
 * String items only decide how many stars exist.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemDifficultyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cstsdrivingtest.tutor.R

class DifficultyAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDifficultyBinding>>(R.layout.item_difficulty) {

    private var starCount = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemDifficultyBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            // Positions are zero-based, so with starCount 3 and five items, rows 0 to 2 are yellow
            // and rows 3 and 4 are grey; a count of 0 or less greys them all.
            if (holder.layoutPosition + 1 <= starCount) {
                ivStar.setImageResource(R.drawable.icon_yellow_star)
            } else {
                ivStar.setImageResource(R.drawable.icon_grey_star)
            }
        }
    }

    fun setStarCount(count: Int) {
        starCount = count
        // Redraws every row because a new count changes stars that were already bound.
        notifyDataSetChanged()
    }
}
