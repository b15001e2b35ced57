/*
 * Binds one traffic-sign category: its name, its sign count and a horizontal nested list of the
 * category's sign images. Each bind turns item.sign into TrafficSignSimpleBean entries and hands
 * them to a new TrafficSignSimpleAdapter on the row's inner RecyclerView.
 */
package com.jallenia.drivingtest.ui.home.adapter

import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.ItemTrafficSignBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.cstsdrivingtest.tutor.R
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.DensityUtils
import unnamed.ThemeHelper

class TrafficSignAdapter: BaseQuickAdapter<TrafficSignBean, BaseDataBindingHolder<ItemTrafficSignBinding>>
    (R.layout.item_traffic_sign){
    override fun convert(
        holder: BaseDataBindingHolder<ItemTrafficSignBinding>,
        item: TrafficSignBean
    ) {
        holder.dataBinding?.apply {
            mTvTitle.text = item.name
            mTvCount.text = "${item.sign_count}张"
            mRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Recycled rows keep their decorations, so the count check stops another 20dp gap
                // from being added on each rebind. The divider colour has zero alpha, so it only
                // spaces the items. It is added only when ThemeHelper.isEnabled() returns true.
                if (itemDecorationCount <=0 && ThemeHelper.isEnabled()){
                    val itemDecoration = VerticalDividerItemDecoration.Builder(context)
                        .size(DensityUtils.dp2px(20))
                        .color("#00000000".toColorInt()).build()
                    addItemDecoration(itemDecoration)
                }
            }
            val data = arrayListOf<TrafficSignSimpleBean>()
            // A null sign list leaves data empty, so the inner list shows nothing.
            item.sign?.forEach {
                data.add(TrafficSignSimpleBean(it.banner))
            }
            val simpleAdapter = TrafficSignSimpleAdapter()
            simpleAdapter.setList(data)
            mRecyclerView.adapter = simpleAdapter
        }
    }
}
