/*
 * The Home tab keeps a list of stages chosen by car type and mirrors it in two places: a row of
 * TextView tabs in llStages and a ViewPager2 of stage pages. onResume rebuilds both only when
 * nothing is built yet or the car type from DeviceIdProvider has changed, and it restores the page
 * from MainViewModel's current config. Page swipes and tab taps keep the tab colours and
 * MainViewModel in step, and MainViewModel.stage moves the pager when another screen picks a
 * stage. Study time runs from onStudyStart until the next onResume and goes to onSubmitRecord in
 * whole seconds.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.viewmodel.HomeFragmentViewModel
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.obsadex.drivingtest.databinding.FragmentHomeBinding
import unnamed.DeviceIdProvider

/** The Home tab: city and car type, the daily study, and one page per study stage. */
class HomeFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>() {
    /**
     * Scoped to the activity, so the stage selection is shared with the activity and its other
     * fragments.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    /**
     * Index i of this list is page i and tab i. showStages replaces the list together with the
     * tabs and the adapter, so the three stay aligned.
     */
    private var stages = listOf<StageEnum>()
    /**
     * 0 means no study session is open; otherwise it holds the wall-clock start time in
     * milliseconds.
     */
    private var studyStart = 0L

    override fun getLayoutId() = R.layout.fragment_home

    override fun initView() {
        mDataBinding.tvCity.setOnClickListener { startActivity(Intent(requireContext(), ChooseCityActivity::class.java)) }
        mDataBinding.tvCarType.setOnClickListener {
            startActivity(Intent(requireContext(), ConfigurationSelectionActivity::class.java))
        }
        mDataBinding.vpStage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                markTab(position)
                // Reads stages at the selected position, which is in range because the adapter's
                // item count is stages.size.
                mainViewModel.setCurrentConfig(stages[position])
            }
        })
    }

    override fun initDataObserver() {
        mViewModel.getCity().observe(this) { mDataBinding.tvCity.text = it.name }
        mViewModel.getDailyStudyData().observe(this) { mDataBinding.tvDaily.text = "${it.title}：${it.content}" }
        mViewModel.getSyncDone().observe(this) { if (it) ToastUtil.showShort("题库已更新") }
        // A stage missing from the current list gives indexOf -1 and is ignored; for example
        // STAGE2 is ignored while only STAGE0, STAGE1 and STAGE4 are shown.
        mainViewModel.stage.observe(this) { stage ->
            stages.indexOf(stage).takeIf { it >= 0 }?.let { mDataBinding.vpStage.currentItem = it }
        }
    }

    override fun lazyLoadData() {
        mViewModel.getDailyStudy()
        mViewModel.startSyncSanLi()
    }

    override fun onResume() {
        super.onResume()
        if (studyStart > 0) {
            // Converts elapsed milliseconds to whole seconds, so 95400 ms sends 95. The reset that
            // follows ensures one session is sent only once.
            mViewModel.onSubmitRecord(((System.currentTimeMillis() - studyStart) / 1000).toInt())
            studyStart = 0
        }
        val carType = DeviceIdProvider.getCarType()
        mDataBinding.tvCarType.text = carType.title
        // The first resume always builds the pages, because stages starts empty. Later resumes
        // rebuild only on a car-type change.
        if (stages.isEmpty() || carType != mViewModel.getCarType()) {
            mViewModel.setCarType(carType)
            showStages(carType)
        }
        mViewModel.setCity(DeviceIdProvider.getCity(), requireContext())
    }

    /** A stage page opened a study screen: its time is sent when the user comes back. */
    fun onStudyStart() {
        studyStart = System.currentTimeMillis()
    }

    private fun showStages(carType: CarTypeEnum) {
        // Only TROLLEY gets every StageEnum value; every other car type gets STAGE0, STAGE1 and
        // STAGE4.
        stages = if (carType == CarTypeEnum.TROLLEY) StageEnum.values().toList()
        else listOf(StageEnum.STAGE0, StageEnum.STAGE1, StageEnum.STAGE4)
        mDataBinding.llStages.removeAllViews()
        stages.forEachIndexed { index, stage ->
            mDataBinding.llStages.addView(TextView(requireContext()).apply {
                text = stage.title
                gravity = Gravity.CENTER
                setOnClickListener { mDataBinding.vpStage.currentItem = index }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // A new adapter replaces the old pages, so the pages match the new stages list.
        mDataBinding.vpStage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = stages.size

            override fun createFragment(position: Int): Fragment =
                if (stages[position] == StageEnum.STAGE0) DrivingLicenseFragment() else SubjectFragment.newInstance(stages[position])
        }
        // A config that is not in the list gives -1, which is clamped to the first page.
        val current = stages.indexOf(mainViewModel.getCurrentConfig()).coerceAtLeast(0)
        mDataBinding.vpStage.setCurrentItem(current, false)
        // Colours the tabs for the restored page directly, instead of relying on the page
        // callback.
        markTab(current)
    }

    private fun markTab(position: Int) {
        // Tabs are recoloured by child index, so the child order in llStages must match stages.
        for (i in 0 until mDataBinding.llStages.childCount) {
            (mDataBinding.llStages.getChildAt(i) as TextView).setTextColor(Color.parseColor(if (i == position) "#FF05CFAF" else "#FF333333"))
        }
    }
}
