/*
 * Binds each driving-licence topic tile from its title alone. The title picks both an icon and a
 * background tint through two parallel lookups, and the text is shown as given.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.obsadex.drivingtest.databinding.ItemDrivingLicenseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.cstsdrivingtest.tutor.R

class DrivingLicenseAdapter : BaseQuickAdapter<DrivingLicenseBean, BaseDataBindingHolder<ItemDrivingLicenseBinding>>(R.layout.item_driving_license) {
    override fun convert(holder: BaseDataBindingHolder<ItemDrivingLicenseBinding>, item: DrivingLicenseBean) {
        holder.dataBinding?.apply {
            ivIcon.setImageResource(getIconRes(item.title))
            // The tint is kept as a hex string and turned into a color by toColor before the shape
            // is rebuilt.
            clBg.shapeBuilder?.setShapeSolidColor(getBackgroundColor(item.title).toColor())?.into(clBg)
            tvTitle.text=item.title
        }
    }

    private fun getIconRes(title:String?):Int{
        // Null or unmatched titles get ic_driving_license1, the same icon as one of the listed
        // topics.
        var res=R.drawable.ic_driving_license1
        title?.let {
            res=when (title) {
                "驾照换证" -> R.drawable.ic_driving_license3
                "驾驶事项" -> R.drawable.ic_driving_license5
                "交通法规" -> R.drawable.ic_driving_license7
                "哪里领" -> R.drawable.ic_driving_license1
                "遗失挂失" -> R.drawable.ic_driving_license2
                "驾驶技巧" -> R.drawable.ic_driving_license6
                else -> R.drawable.ic_driving_license1
            }
        }
        return res
    }

    private fun getBackgroundColor(title:String?):String{
        // Lists the same titles as getIconRes so each topic's icon and tint stay paired; a null or
        // unmatched title gets #33FFB867, the same tint as one listed topic.
        var res="#33FFB867"
        title?.let {
            res=when (title) {
                "驾照换证" -> "#33F92893"
                "驾驶事项" -> "#33EBB744"
                "交通法规" -> "#33FFB867"
                "哪里领" -> "#3348DAC4"
                "遗失挂失" -> "#330EA6FD"
                "驾驶技巧" -> "#33FF6531"
                else -> "#33FFB867"
            }
        }
        return res
    }
}
