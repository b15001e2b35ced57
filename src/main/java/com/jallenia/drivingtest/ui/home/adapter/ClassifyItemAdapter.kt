/*
 * Binds one practice entry of a category grid: its title, its question count followed by the 题
 * suffix, and, while ThemeHelper reports enabled, an icon and layout chosen from the title. Titles
 * listed in getIconRes get their own icon, tvNumItemClassifyItemNew in place of the count view,
 * and vertical-only padding. Any other title keeps the generic icon and shows a white numbered
 * badge. When ThemeHelper is disabled, only the title and count are written.
 */
package com.jallenia.drivingtest.ui.home.adapter

import android.graphics.Color
import android.view.View
import com.obsadex.drivingtest.databinding.ItemCalssifyItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.cstsdrivingtest.tutor.R
import unnamed.DensityUtils
import unnamed.ThemeHelper
import unnamed.hide
import unnamed.show

class ClassifyItemAdapter : BaseQuickAdapter<ClassifyPracticeItemBean, BaseDataBindingHolder<ItemCalssifyItemBinding>>(R.layout.item_calssify_item) {
    override fun convert(holder: BaseDataBindingHolder<ItemCalssifyItemBinding>, item: ClassifyPracticeItemBean) {
        holder.dataBinding?.apply {
            tvTitle.text=item.title
            tvNumItemClassifyItem.text=item.question_num.toString()+"题"
            if (ThemeHelper.isEnabled()){
                item.title?.let {
                    ivIcon.setImageResource(getIconRes(it))
                }
                // Categories without a dedicated icon show their position number instead
                if (item.title?.let { getIconRes(it) == R.drawable.ic_classify_icon } == true) {
                    // The number comes from the item's index in this adapter's list rather than
                    // from the holder, so the first entry reads 1 and the third reads 3.
                    tvNum.text=(getItemPosition(item)+1).toString()
                    tvNum.visibility=View.VISIBLE
                    shapeNumBg.shapeBuilder?.setShapeSolidColor(Color.WHITE)?.into(shapeNumBg)
                    // A recycled named row gets the layout's count view and padding back.
                    tvNumItemClassifyItemNew.hide()
                    tvNumItemClassifyItem.show()
                    DensityUtils.dp2px(12).let { clItem.setPadding(it,it,it,it) }
                }else{
                    tvNum.hide()
                    tvNumItemClassifyItemNew.show()
                    tvNumItemClassifyItem.hide()
                    clItem.setPadding(0,DensityUtils.dp2px(10),0,DensityUtils.dp2px(10))
                }
            }
        }
    }
    /**
     * Maps an exact title to its icon. Any unlisted title, including an empty one, falls back to
     * ic_classify_icon, and convert tests for that value to choose the numbered layout.
     */
    private fun getIconRes(title: String):Int{
        when (title) {
            "判断题" -> return R.drawable.ic_classify_more
            "单选题" -> return R.drawable.ic_classify_single
            "多选题" -> return R.drawable.ic_classify_more
            "文字题" -> return R.drawable.ic_classify_text
            "图片题" -> return R.drawable.ic_classify_img
            "正确题" -> return R.drawable.ic_classify_yes
            "错误题" -> return R.drawable.ic_classify_no
            "新增题" -> return R.drawable.ic_classify_new
            "难题攻克" -> return R.drawable.ic_classify_puzzle
            else -> {
                return R.drawable.ic_classify_icon
            }
        }
    }
}
