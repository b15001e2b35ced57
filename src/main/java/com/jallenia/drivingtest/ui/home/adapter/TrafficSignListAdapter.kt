/*
 * Binds one traffic sign as its title and a cropped image loaded from item.banner.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemTrafficSignListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.cstsdrivingtest.tutor.R

class TrafficSignListAdapter: BaseQuickAdapter<TrafficSignResult, BaseDataBindingHolder<ItemTrafficSignListBinding>>
    (R.layout.item_traffic_sign_list){
    override fun convert(
        holder: BaseDataBindingHolder<ItemTrafficSignListBinding>,
        item: TrafficSignResult
    ) {
        holder.dataBinding?.apply {
            mTvTitle.text = item.title

            // The Glide request is tied to the image view, and loading into it replaces any
            // request left from the row's previous item. No placeholder or error image is set.
            Glide.with(mIvIcon).load(item.banner).centerCrop().into(mIvIcon)
        }
    }
}
