/*
 * Lists the cities from CityCache and, when one is tapped, stores it through DeviceIdProvider and
 * closes. The view model is a bare BaseViewModel because this screen needs no repository.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.db.table.CityEntity
import com.obsadex.drivingtest.databinding.ActivityChooseCityBinding
import kotlinx.coroutines.launch
import unnamed.CityCache
import unnamed.DeviceIdProvider

/** Picks the city of the question bank from the cities the server knows. */
class ChooseCityActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityChooseCityBinding>() {
    /**
     * Each row uses the platform's one-line list item and shows the city name; a null name shows
     * an empty row.
     */
    private val adapter = object : BaseQuickAdapter<CityEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: CityEntity) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    override fun getLayoutId() = R.layout.activity_choose_city

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "选择城市"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // Read once when the screen opens; a pick closes the screen, so the label never needs
        // refreshing.
        mDataBinding.tvCurrent.text = "当前城市：${DeviceIdProvider.getCity().name}"
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            DeviceIdProvider.setCity(adapter.getItem(position))
            finish()
        }
        // Loading runs in lifecycleScope, so it is cancelled if the activity is destroyed first,
        // and the list is then never set.
        lifecycleScope.launch { adapter.setList(CityCache.loadCities()) }
    }

    override fun initDataObserver() {}
}
