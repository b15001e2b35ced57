/*
 * Binds one answer option of a question: its letter, its text and a background that reflects
 * selection or grading. Grading state comes from item.correct, where null means not graded yet. In
 * that state only a selected option is tinted blue. Once graded, a correct option is tinted green,
 * and every other option, including a wrong one, shows the neutral grey row.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.view.View
import androidx.core.graphics.toColorInt
import com.obsadex.drivingtest.databinding.ItemSubjectItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.cstsdrivingtest.tutor.R

class SanLiKaoShiSubjectItemAdapter :
    BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSubjectItemBinding>>(R.layout.item_subject_item) {

    var answerEnabled = true
    override fun convert(
        holder: BaseDataBindingHolder<ItemSubjectItemBinding>,
        item: AnswerBean
    ) {
        holder.dataBinding?.apply {
            // Every state shows the row's letter. Letters are assigned only for positions 0 to 3.
            // A fifth option keeps whatever tvNum already held.
            when (holder.layoutPosition) {
                0 -> tvNum.text = "A."
                1 -> tvNum.text = "B."
                2 -> tvNum.text = "C."
                3 -> tvNum.text = "D."
            }
            // Every branch sets clItem's color, so a recycled row loses the previous option's
            // tint; tvNo is shown only in the two tinted states.
            if (item.correct == null) {
                if (item.selected) {
                    clItem.shapeBuilder?.setShapeSolidColor("#47039FFF".toColorInt())?.into(clItem)
                    tvNo.visibility = View.VISIBLE
                    tvNo.shapeBuilder?.setShapeSolidColor("#FF039FFF".toColorInt())?.into(tvNo)
                } else {
                    tvNo.visibility = View.INVISIBLE
                    ivError.visibility = View.GONE
                    clItem.shapeBuilder?.setShapeSolidColor("#FFF2F6F8".toColorInt())?.into(clItem)
                }
            } else {
                // The else below covers correct == false, which is drawn exactly like an
                // unselected, ungraded option.
                if (item.correct == true) {
                    clItem.shapeBuilder?.setShapeSolidColor("#3005CFAF".toColorInt())?.into(clItem)
                    tvNo.visibility = View.VISIBLE
                    tvNo.shapeBuilder?.setShapeSolidColor("#FF05CFAF".toColorInt())?.into(tvNo)
                } else {
                    tvNo.visibility = View.INVISIBLE
                    ivError.visibility = View.GONE
                    clItem.shapeBuilder?.setShapeSolidColor("#FFF2F6F8".toColorInt())?.into(clItem)
                }
            }

            // The option text is written after the state styling and does not depend on it.
            tvContent.text = item.answer
        }
    }
}
