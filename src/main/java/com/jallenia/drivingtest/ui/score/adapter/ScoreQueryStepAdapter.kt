/*
 * Binds a list of drawable resource IDs to rows, each row showing one tutorial step image.
 */
package com.jallenia.drivingtest.ui.score.adapter

import com.obsadex.drivingtest.databinding.ItemScoreQueryStepBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cstsdrivingtest.tutor.R

/** 成绩查询步骤图片列表适配器。 */
class ScoreQueryStepAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItemScoreQueryStepBinding>>(R.layout.item_score_query_step) {

    /** 绑定当前成绩查询步骤图片。 */
    override fun convert(holder: BaseDataBindingHolder<ItemScoreQueryStepBinding>, item: Int) {
        // The item is used directly as an image resource ID; a row with no binding is left
        // unchanged.
        holder.dataBinding?.ivStep?.setImageResource(item)
    }
}
