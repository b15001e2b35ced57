/*
 * Gives typed access to a selection layout made of four FrameLayout containers, each paired with a
 * background ImageView and a foreground ImageView. After them come a text and image pair, three
 * text actions, a label, a RecyclerView and a summary text view. All twenty-one view fields plus
 * the toolbar binding are resolved by id in declaration order during construction.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cstsdrivingtest.tutor.R

abstract class ActivityConfigurationSelectionBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
    /**
     * Each of the four groups below is a FrameLayout followed by two ImageViews under their own
     * ids. The ImageViews are found from the binding root, not from the FrameLayout.
     */
    val llTrolley: FrameLayout = find(R.id.ll_trolley)
    val ivSelectedTrolleyBg: ImageView = find(R.id.iv_selected_trolley_bg)
    val ivSelectedTrolley: ImageView = find(R.id.iv_selected_trolley)
    val llMotorcycle: FrameLayout = find(R.id.ll_motorcycle)
    val ivSelectedMotorcycleBg: ImageView = find(R.id.iv_selected_motorcycle_bg)
    val ivSelectedMotorcycle: ImageView = find(R.id.iv_selected_motorcycle)
    val llGoodsTrain: FrameLayout = find(R.id.ll_goods_train)
    val ivSelectedGoodsTrainBg: ImageView = find(R.id.iv_selected_goods_train_bg)
    val ivSelectedGoodsTrain: ImageView = find(R.id.iv_selected_goods_train)
    val llOpponentField: FrameLayout = find(R.id.ll_opponent_field)
    val ivSelectedOpponentFieldBg: ImageView = find(R.id.iv_selected_opponent_field_bg)
    val ivSelectedOpponentField: ImageView = find(R.id.iv_selected_opponent_field)
    val tvCity: TextView = find(R.id.tv_city)
    val ivCity: ImageView = find(R.id.iv_city)
    val mTvLocate: TextView = find(R.id.m_tv_locate)
    val mTvCityRefresh: TextView = find(R.id.m_tv_city_refresh)
    val mTvCitySelect: TextView = find(R.id.m_tv_city_select)
    val tvUpdateTime: TextView = find(R.id.tv_update_time)
    val tv333: TextView = find(R.id.tv_333)
    val recycleView: RecyclerView = find(R.id.recycle_view)
    val tvSummary: TextView = find(R.id.tv_summary)
}

class ActivityConfigurationSelectionBindingImpl(component: DataBindingComponent?, root: View) : ActivityConfigurationSelectionBinding(component, root)
