/*
 * Two screens share TrafficSignViewModel. The first lists sign categories from loadCategories
 * through the categories LiveData. A tapped category's id and name travel as Intent extras to the
 * second screen, which loads that category's signs with loadSigns and shows them in a three-column
 * grid. A tapped sign opens ImageDetailActivity with that sign's banner. Each screen wires its
 * observer in initDataObserver and starts the load at the end of initView, so the list fills when
 * the LiveData posts.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignAdapter
import com.jallenia.drivingtest.ui.home.adapter.TrafficSignListAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.TrafficSignViewModel
import com.obsadex.drivingtest.databinding.ActivityTrafficSignBinding
import com.obsadex.drivingtest.databinding.ActivityTrafficSignListBinding

/** The sign categories with their counts and sample signs; a category opens its signs. */
class TrafficSignActivity : BusinessBaseActivity<TrafficSignViewModel, ActivityTrafficSignBinding>() {
    private val adapter = TrafficSignAdapter()

    override fun getLayoutId() = R.layout.activity_traffic_sign

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "交通标志"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        // The position comes from the adapter itself, so getItem returns the same category that
        // was drawn in the tapped row.
        adapter.setOnItemClickListener { _, _, position ->
            val category = adapter.getItem(position)
            TrafficSignListActivity.startActivity(this, category.id, category.name)
        }
        mViewModel.loadCategories()
    }

    override fun initDataObserver() {
        mViewModel.categories.observe(this) { adapter.setList(it) }
    }
}

/** The signs of one category; a sign opens its picture. */
class TrafficSignListActivity : BusinessBaseActivity<TrafficSignViewModel, ActivityTrafficSignListBinding>() {
    companion object {
        /**
         * "ID" and "NAME" are the keys that TrafficSignListActivity.initView reads. Renaming one
         * side without the other leaves the title blank or loads category 0.
         */
        fun startActivity(context: Context, categoryId: Int, name: String?) {
            context.startActivity(Intent(context, TrafficSignListActivity::class.java).putExtra("ID", categoryId).putExtra("NAME", name))
        }
    }

    private val adapter = TrafficSignListAdapter()

    override fun getLayoutId() = R.layout.activity_traffic_sign_list

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = intent.getStringExtra("NAME")
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // Three signs per row.
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> ImageDetailActivity.startActivity(this, adapter.getItem(position).banner) }
        // A missing "ID" extra falls back to 0, and that 0 is passed to loadSigns as is.
        mViewModel.loadSigns(intent.getIntExtra("ID", 0))
    }

    override fun initDataObserver() {
        mViewModel.signs.observe(this) { adapter.setList(it) }
    }
}
