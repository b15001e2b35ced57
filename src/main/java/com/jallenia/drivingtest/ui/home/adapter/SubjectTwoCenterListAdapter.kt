/*
 * Shows each video entry only as an image loaded from item.url into the row's icon view, with no
 * text.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoCenterListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.cstsdrivingtest.tutor.R

class SubjectTwoCenterListAdapter: BaseQuickAdapter<SbjOneVideoBean, BaseDataBindingHolder<ItemItemSubjectTwoCenterListBinding>>
    (R.layout.item_item_subject_two_center_list){
    override fun convert(
        holder: BaseDataBindingHolder<ItemItemSubjectTwoCenterListBinding>,
        item: SbjOneVideoBean
    ) {
        holder.dataBinding?.apply {
            // centerCrop fills the view and trims any overflow. The placeholder shows during
            // loading and the app logo shows on failure.
            Glide.with(context).load(item.url).error(R.drawable.icon_app_logo).centerCrop().placeholder(R.drawable.ic_placeholder2).into(mIvIcon)
        }
    }
}
