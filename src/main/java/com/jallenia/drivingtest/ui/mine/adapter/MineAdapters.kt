/*
 * List adapters for the Mine area. Each convert fills one row's data binding from its bean, and a
 * row whose binding is null is skipped by the safe call. The transcript adapter turns raw seconds
 * and timestamps into readable text, and the video adapter loads covers through Glide.
 */
package com.jallenia.drivingtest.ui.mine.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.extension.toDate
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.jallenia.drivingtest.repository.bean.VipBean
import com.jallenia.drivingtest.util.DateFormatUtil
import com.obsadex.drivingtest.databinding.ItemMineToolsBinding
import com.obsadex.drivingtest.databinding.ItemTranscriptsBinding
import com.obsadex.drivingtest.databinding.ItemVipBinding
import com.obsadex.drivingtest.databinding.ItemVipVideoListBinding

class MineToolsAdapter : BaseQuickAdapter<MineToolBean, BaseDataBindingHolder<ItemMineToolsBinding>>(R.layout.item_mine_tools) {
    override fun convert(holder: BaseDataBindingHolder<ItemMineToolsBinding>, item: MineToolBean) {
        holder.dataBinding?.apply {
            // icon is a drawable resource id, as the Mine view model fills it in.
            ivIcon.setImageResource(item.icon)
            tvTitle.text = item.title
        }
    }
}

/** A mock exam of the transcript: score, time used and date. */
class TranscriptsAdapter : BaseQuickAdapter<GradeDetails, BaseDataBindingHolder<ItemTranscriptsBinding>>(R.layout.item_transcripts) {
    override fun convert(holder: BaseDataBindingHolder<ItemTranscriptsBinding>, item: GradeDetails) {
        holder.dataBinding?.apply {
            // A null score shows as 0.
            tvScore.text = "${item.score ?: 0}分"
            // using_time is split into minutes and seconds. For example, 125 shows 2 minutes 5
            // seconds, and null shows 0 minutes 0 seconds.
            tvTime.text = "用时${(item.using_time ?: 0) / 60}分${(item.using_time ?: 0) % 60}秒"
            // A null create_time leaves the date empty. Otherwise it is converted with toDate and
            // shown as a dashed day.
            tvDate.text = item.create_time?.let { DateFormatUtil.format(it.toDate()) }
        }
    }
}

/** A membership right. */
class VipRightsAdapter : BaseQuickAdapter<MemberInfo, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip) {
    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: MemberInfo) {
        holder.dataBinding?.apply {
            tvTitle.text = item.title
            tvIntro.text = item.intro
        }
    }
}

/** A membership video. */
class VipVideoAdapter : BaseQuickAdapter<VipBean, BaseDataBindingHolder<ItemVipVideoListBinding>>(R.layout.item_vip_video_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemVipVideoListBinding>, item: VipBean) {
        holder.dataBinding?.apply {
            // The placeholder shows while the cover loads.
            Glide.with(ivCover).load(item.cover).placeholder(R.drawable.ic_placeholder2).into(ivCover)
            tvTitle.text = item.title
        }
    }
}
