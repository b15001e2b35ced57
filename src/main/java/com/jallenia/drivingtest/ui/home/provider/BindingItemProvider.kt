/*
 * Base class for the stage-page row providers. Each subclass fixes its view type and layout. The
 * binding is created once per view holder, and convert fetches it again to hand it, with the row's
 * model, to the subclass's bind.
 */
package com.jallenia.drivingtest.ui.home.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel

/** A row provider of a stage page that draws its row through the row layout's binding. */
abstract class BindingItemProvider<B : ViewDataBinding>(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding to the item view once, so later convert calls can look it up
        // instead of inflating again.
        DataBindingUtil.bind<B>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        // getBinding returns the binding made in onViewHolderCreated, so the assertion relies on
        // that call having run for this holder.
        bind(DataBindingUtil.getBinding(helper.itemView)!!, item)
    }

    abstract fun bind(binding: B, item: HomeSubjectAdapterTypeModel)
}
