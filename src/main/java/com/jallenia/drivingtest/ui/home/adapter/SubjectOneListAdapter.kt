/*
 * Binds a video entry as a cover image loaded from item.surface, together with its intro text.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemItemSubjectOneListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.SkillVideoBean
import com.cstsdrivingtest.tutor.R

class SubjectOneListAdapter: BaseQuickAdapter<SkillVideoBean, BaseDataBindingHolder<ItemItemSubjectOneListBinding>>
    (R.layout.item_item_subject_one_list){
    override fun convert(
        holder: BaseDataBindingHolder<ItemItemSubjectOneListBinding>,
        item: SkillVideoBean
    ) {
        holder.dataBinding?.apply {
            // Glide shows the placeholder while loading and the app logo if the load fails.
            // Loading into mIvIcon also replaces any earlier request on the recycled image view.
            Glide.with(context).load(item.surface).error(R.drawable.icon_app_logo).placeholder(R.drawable.ic_placeholder1).into(mIvIcon)
            mTvContent.text = item.intro
        }
    }
}
