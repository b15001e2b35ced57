/*
 * Shows one sign image per row from item.imgUrl. TrafficSignAdapter fills it with the banners of a
 * category's signs.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemTrafficSignSimpleBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cstsdrivingtest.tutor.R

class TrafficSignSimpleAdapter: BaseQuickAdapter<TrafficSignSimpleBean, BaseDataBindingHolder<ItemTrafficSignSimpleBinding>>
    (R.layout.item_traffic_sign_simple){
    override fun convert(
        holder: BaseDataBindingHolder<ItemTrafficSignSimpleBinding>,
        item: TrafficSignSimpleBean
    ) {
        holder.dataBinding?.apply {
            // centerCrop fills the view, and a new load into the recycled view replaces the
            // previous one.
            Glide.with(mIvIcon).load(item.imgUrl).centerCrop().into(mIvIcon)
        }
    }
}
