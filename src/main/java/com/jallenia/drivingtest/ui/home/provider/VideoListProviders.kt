/*
 * Row providers for the video rows of the stage pages. Each list row holds a nested RecyclerView,
 * which gets a layout manager and a fresh adapter filled from the row model at every bind:
 * skillVideos for subjects one and four, videos for the driving subjects. The two centre providers
 * also forward gearbox tab taps to the listener as 0 or 1. The top banner draws only its layout.
 */
package com.jallenia.drivingtest.ui.home.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.ui.home.adapter.SubjectOneListAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoCenterListAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoListAdapter
import com.obsadex.drivingtest.databinding.ItemSubjectFourListBinding
import com.obsadex.drivingtest.databinding.ItemSubjectOneListBinding
import com.obsadex.drivingtest.databinding.ItemSubjectThreeCenterBinding
import com.obsadex.drivingtest.databinding.ItemSubjectTwoCenterBinding
import com.obsadex.drivingtest.databinding.ItemSubjectTwoListBinding
import com.obsadex.drivingtest.databinding.ItemSubjectTwoTopBinding

/**
 * Sets a vertical LinearLayoutManager and returns the same RecyclerView, so an adapter can be
 * chained onto it.
 */
private fun RecyclerView.vertical() = apply { layoutManager = LinearLayoutManager(context) }

/**
 * The same, for a horizontal, non-reversed list.
 */
private fun RecyclerView.horizontal() = apply { layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) }

/** The skill videos of subject one. */
class SubjectOneListProvider : BindingItemProvider<ItemSubjectOneListBinding>(HomeSubjectAdapterTypeModel.LIST, R.layout.item_subject_one_list) {
    override fun bind(binding: ItemSubjectOneListBinding, item: HomeSubjectAdapterTypeModel) {
        // A fresh adapter on every bind means a reused row shows exactly this model's skillVideos,
        // with nothing left from an earlier item.
        binding.recyclerView.vertical().adapter = SubjectOneListAdapter().apply { setList(item.skillVideos) }
    }
}

/** The skill videos of subject four. */
class SubjectFourListProvider : BindingItemProvider<ItemSubjectFourListBinding>(HomeSubjectAdapterTypeModel.LIST, R.layout.item_subject_four_list) {
    override fun bind(binding: ItemSubjectFourListBinding, item: HomeSubjectAdapterTypeModel) {
        // Subject four's row uses SubjectOneListAdapter with the same skillVideos field, under its
        // own layout.
        binding.recyclerView.vertical().adapter = SubjectOneListAdapter().apply { setList(item.skillVideos) }
    }
}

/** The banner of a driving subject (two or three). */
class SubjectTwoTopProvider : BindingItemProvider<ItemSubjectTwoTopBinding>(HomeSubjectAdapterTypeModel.TOP, R.layout.item_subject_two_top) {
    /**
     * Nothing is bound; the row is drawn entirely from its layout.
     */
    override fun bind(binding: ItemSubjectTwoTopBinding, item: HomeSubjectAdapterTypeModel) {}
}

/** Subject two's exam-item videos, by gearbox tab. */
class SubjectTwoCenterProvider(private val listener: SubjectTwoTabClickListener) :
    BindingItemProvider<ItemSubjectTwoCenterBinding>(HomeSubjectAdapterTypeModel.CENTER, R.layout.item_subject_two_center) {

    /**
     * SubjectThreeCenterProvider takes this interface too, so a single SubjectFragment handles the
     * tabs of both subjects.
     */
    interface SubjectTwoTabClickListener {
        /** Tab [position] (0 manual, 1 automatic gearbox) was chosen. */
        fun onTabClick(position: Int)
    }

    override fun bind(binding: ItemSubjectTwoCenterBinding, item: HomeSubjectAdapterTypeModel) {
        binding.tvManual.setOnClickListener { listener.onTabClick(0) }
        binding.tvAuto.setOnClickListener { listener.onTabClick(1) }
        // The tabs only report the choice. The list shows whatever item.videos holds at this bind.
        binding.recyclerView.horizontal().adapter = SubjectTwoCenterListAdapter().apply { setList(item.videos) }
    }
}

/** Subject three's road-test videos, by gearbox tab. */
class SubjectThreeCenterProvider(private val listener: SubjectTwoCenterProvider.SubjectTwoTabClickListener) :
    BindingItemProvider<ItemSubjectThreeCenterBinding>(HomeSubjectAdapterTypeModel.CENTER, R.layout.item_subject_three_center) {
    override fun bind(binding: ItemSubjectThreeCenterBinding, item: HomeSubjectAdapterTypeModel) {
        // Uses the same positions as subject two: 0 for manual, 1 for automatic.
        binding.tvManual.setOnClickListener { listener.onTabClick(0) }
        binding.tvAuto.setOnClickListener { listener.onTabClick(1) }
        binding.recyclerView.horizontal().adapter = SubjectTwoCenterListAdapter().apply { setList(item.videos) }
    }
}

/** The skill videos of a driving subject. */
class SubjectTwoListProvider : BindingItemProvider<ItemSubjectTwoListBinding>(HomeSubjectAdapterTypeModel.LIST, R.layout.item_subject_two_list) {
    override fun bind(binding: ItemSubjectTwoListBinding, item: HomeSubjectAdapterTypeModel) {
        // Reads videos, not skillVideos, unlike the list rows of the theory subjects.
        binding.recyclerView.vertical().adapter = SubjectTwoListAdapter().apply { setList(item.videos) }
    }
}
