/*
 * Binds a video entry as an image loaded from item.url together with its title text.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.cstsdrivingtest.tutor.R

class SubjectTwoListAdapter: BaseQuickAdapter<SbjOneVideoBean, BaseDataBindingHolder<ItemItemSubjectTwoListBinding>>
    (R.layout.item_item_subject_two_list){
    override fun convert(
        holder: BaseDataBindingHolder<ItemItemSubjectTwoListBinding>,
        item: SbjOneVideoBean
    ) {
        holder.dataBinding?.apply {
            // Uses the same loading setup as the centre list: the image is cropped to fill, with a
            // placeholder while loading and the app logo if the load fails.
            Glide.with(context).load(item.url).error(R.drawable.icon_app_logo).centerCrop().placeholder(R.drawable.ic_placeholder2).into(mIvIcon)
            // The title is set on every bind, so a recycled row does not keep an older title.
            mTvTitle.text = item.title
        }
    }
}
