/*
 * Renders each practice category as a titled card holding a two-column grid of its child entries.
 * A tap on any child goes to the itemClick callback passed to the constructor. Each bind of an
 * outer row builds a fresh ClassifyItemAdapter for that row's inner RecyclerView, so one
 * category's entries never linger in another.
 */
package com.jallenia.drivingtest.ui.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.databinding.ItemClassifyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.cstsdrivingtest.tutor.R
import unnamed.DensityUtils

class ClassifyAdapter(private val itemClick: (ClassifyPracticeItemBean) -> Unit) : BaseQuickAdapter<ClassifyPracticeBean, BaseDataBindingHolder<ItemClassifyBinding>>(R.layout.item_classify) {
    override fun convert(holder: BaseDataBindingHolder<ItemClassifyBinding>, item: ClassifyPracticeBean) {
        holder.dataBinding?.apply {
            tvTitle.text=item.title
            val marginHor = DensityUtils.dp2px(10)
            val marginVer = DensityUtils.dp2px(10)
            recyclerView.apply {
                layoutManager= GridLayoutManager(context,2)
                // Recycled rows keep their inner RecyclerView and its decorations, so the divider
                // is added only while none is attached; without this check each rebind would stack
                // another gap.
                if (itemDecorationCount <= 0) {
                    addItemDecoration(GridDividerItemDecoration(2, marginHor, marginVer))
                }
                val itemAdapter=ClassifyItemAdapter()
                val childList= ArrayList<ClassifyPracticeItemBean>()
                // Null children leave the grid empty instead of failing, and the copy gives the
                // inner adapter a list of its own.
                item.children?.let {
                    childList.addAll(it)
                }
                itemAdapter.setList(childList)
                adapter=itemAdapter
                // The tapped entry is read back from the inner adapter by position and handed to
                // itemClick unchanged.
                itemAdapter.setOnItemClickListener { adapter, _, position ->
                    (adapter.getItem(position) as ClassifyPracticeItemBean).run {
                        itemClick(this)
                    }
                }
            }
        }
    }
}
