/*
 * Binds one answer option of a question and colours it by its answer state. showResult picks
 * between two modes. With it on, every judged option is marked right or wrong. With it off, only a
 * correct option is marked, a selected but unjudged option gets a highlight text colour, and the
 * rest fall back to showDefaultState. The option text is set after the styling in every case.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.widget.ImageView
import androidx.core.graphics.toColorInt
import com.allen.library.shape.ShapeTextView
import com.obsadex.drivingtest.databinding.ItemSubjectItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.cstsdrivingtest.tutor.R
import unnamed.hide
import unnamed.show

class SubjectItemAdapter:
    BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSubjectItemBinding>>(R.layout.item_subject_item){

    /**
     * A plain field with no refresh of its own, so rows already on screen keep their old look
     * until they are bound again.
     */
    var showResult = true

    override fun convert(
        holder: BaseDataBindingHolder<ItemSubjectItemBinding>,
        item: AnswerBean
    ) {
        holder.dataBinding?.apply {
            if (showResult){
                // A null correct means the option has no verdict yet, so it gets the default look
                // and its letter label.
                if (item.correct == null){
                    showDefaultState(holder)
                }else{
                    ivResult.show()
                    tvStyle.show()
                    // Example: correct = true shows the correct icon with the first colour set,
                    // and false shows the error icon with the second set. Both cases also recolour
                    // tvStyle's shape.
                    if (item.correct!!){
                        mTvContent.setTextColor("#21C17C".toColorInt())
                        mTvType.setTextColor("#21C17C".toColorInt())
                        binding.shapeBuilder?.setShapeSolidColor("#DEFAE2".toColorInt())?.into(binding)
                        ivResult.setImageResource(R.drawable.icon_answer_correct)
                        tvStyle.shapeBuilder?.setShapeSolidColor("#05CFAF".toColorInt())?.into(tvStyle)

                    }else{
                        mTvContent.setTextColor("#FF0010".toColorInt())
                        mTvType.setTextColor("#FF0010".toColorInt())
                        binding.shapeBuilder?.setShapeSolidColor("#FFE9E9".toColorInt())?.into(binding)
                        ivResult.setImageResource(R.drawable.icon_answer_error)
                        tvStyle.shapeBuilder?.setShapeSolidColor("#FF0000".toColorInt())?.into(tvStyle)

                    }

                }
            }else{
                if (item.correct == null){
                    // Selected but not yet judged: only the two text colours change.
                    if (item.selected){
                        mTvContent.setTextColor("#3D7EFF".toColorInt())
                        mTvType.setTextColor("#3D7EFF".toColorInt())
                    }else{
                        showDefaultState(holder)
                    }
                }else{
                    // In this mode a wrong verdict looks like an unanswered option. tvStyle is
                    // made visible, but its shape colour is not set here.
                    if (item.correct!!){
                        mTvContent.setTextColor("#21C17C".toColorInt())
                        mTvType.setTextColor("#21C17C".toColorInt())
                        ivResult.show()
                        ivResult.setImageResource(R.drawable.icon_answer_correct)
                        binding.shapeBuilder?.setShapeSolidColor("#DEFAE2".toColorInt())?.into(binding)
                        tvStyle.show()
                    }else{
                        showDefaultState(holder)
                    }
                }
            }
            mTvContent.text  = item.answer

        }
    }

    /**
     * Resets a row to the unanswered look: it hides both result views, applies the default colours
     * and labels the option by its position.
     */
    private fun showDefaultState(holder: BaseDataBindingHolder<ItemSubjectItemBinding>) {
        holder.dataBinding?.apply {
            tvStyle.hide()
            ivResult.hide()
            mTvContent.setTextColor("#1E1E35".toColorInt())
            mTvType.setTextColor("#1E1E35".toColorInt())
            binding.shapeBuilder?.setShapeSolidColor("#F2F6F8".toColorInt())?.into(binding)
            // Only positions 0 to 3 get a letter. An option at position 4 or later keeps whatever
            // mTvType text it already had.
            when(holder.layoutPosition){
                0->{
                    mTvType.text = "A."
                }
                1->{
                    mTvType.text = "B."
                }
                2->{
                    mTvType.text = "C."
                }
                3->{
                    mTvType.text = "D."
                }
            }
        }

    }
}
