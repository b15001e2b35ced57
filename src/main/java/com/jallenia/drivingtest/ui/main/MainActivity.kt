/*
 * Main screen with three tabs in a ViewPager2 whose swiping is turned off. selectTab moves the
 * pager and recolours the tab buttons. initView selects the first tab and registers a tourist
 * account when none is stored. Because regEvent returns true, the activity receives
 * StudyStageEvent on the main thread and passes the new stage to MainViewModel.
 */
package com.jallenia.drivingtest.ui.main

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment
import com.jallenia.drivingtest.ui.mine.fragment.MineFragment
import com.jallenia.drivingtest.ui.score.fragment.ScoreFragment
import com.obsadex.drivingtest.databinding.ActivityMainBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The launcher: the Home, Score and Mine tabs. */
class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>() {
    private val tabs by lazy { listOf(mDataBinding.tabHome, mDataBinding.tabScore, mDataBinding.tabMine) }

    override fun getLayoutId() = R.layout.activity_main

    override fun regEvent() = true

    override fun statusBarView(): View? = null

    override fun initView() {
        // Swiping is off, so pages change only through selectTab.
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Must stay equal to the number of tabs and the branches of createFragment.
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> ScoreFragment.newInstance()
                else -> MineFragment.newInstance()
            }
        }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(0)
        mViewModel.registerTouristIfNeeded()
    }

    fun selectTab(index: Int) {
        // false jumps to the page without a scroll animation.
        mDataBinding.viewPager.setCurrentItem(index, false)
        // The selected tab gets the first colour and every other tab the second.
        tabs.forEachIndexed { i, tab -> tab.setTextColor(Color.parseColor(if (i == index) "#FF05CFAF" else "#FF999999")) }
    }

    override fun initDataObserver() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyStageEvent(event: StudyStageEvent) {
        mViewModel.setCurrentConfig(event.stage)
    }
}
