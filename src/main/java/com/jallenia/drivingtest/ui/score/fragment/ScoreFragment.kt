/*
 * Shows driving-exam scores on four vehicle pages, one ExamFragment per car_type value 0 to 3, in
 * a ViewPager2 driven by a FragmentStateAdapter over examFragments. initView wires the clicks, the
 * adapter and the page callback, refreshes the header and asks the view model for the exam list.
 * The examsLiveData observer then rebuilds examFragments and notifies the adapter. The selected
 * page index and mViewModel.carType are kept equal by both the page callback and the previous/next
 * clicks. Login and ad-refresh events reload the list, and onResume shows or hides the ad
 * container g depending on VIP state.
 */
package com.jallenia.drivingtest.ui.score.fragment

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.obsadex.drivingtest.databinding.FragmentScoreBinding
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.extension.toDate
import com.jallenia.drivingtest.event.AdRefreshEvent
import com.jallenia.drivingtest.event.LoginSuccessEvent
import com.jallenia.drivingtest.repository.bean.ExamEntity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.ui.score.activity.RecordScoreActivity
import com.jallenia.drivingtest.ui.score.activity.ScoreQueryActivity
import com.jallenia.drivingtest.ui.score.viewmodel.ScoreViewModel
import com.jallenia.drivingtest.util.DialogUtil
import com.cstsdrivingtest.tutor.R
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DeviceIdProvider
import unnamed.hide
import unnamed.show

class ScoreFragment : BaseLazyFragment<ScoreViewModel, FragmentScoreBinding>() {

    companion object {
        fun newInstance() = ScoreFragment()
    }

    /**
     * Index i holds the page for car_type i once onExamListChanged has run. Before that the list
     * is empty, so the adapter reports no pages.
     */
    private val examFragments = arrayListOf<ExamFragment>()
    /**
     * Null until initView creates it, which is why onExamListChanged notifies it through a safe
     * call.
     */
    private var adapter: FragmentStateAdapter? = null

    /** 广告位是否已经请求过，避免重复请求 */
    private var adRequested = false


    /**
     * Returns the live list itself, so the adapter callbacks read the current pages at call time.
     */
    fun getExamFragments(): List<ExamFragment> {
        return examFragments
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_score
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView() {

        // 状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.l)
            .init()

        // 按钮点击事件
        bindClickListeners()

        // ViewPager2 + Adapter
        adapter = object : FragmentStateAdapter(this) {
            // Returns the stored instance rather than building a new one, so the pager hosts
            // exactly the fragment created in onExamListChanged.
            override fun createFragment(position: Int): Fragment {
                return getExamFragments()[position]
            }

            override fun getItemCount(): Int {
                return getExamFragments().size
            }

            // Ids follow the fragment objects rather than their positions, so after a rebuild the
            // new fragments carry different ids from the ones they replace. An empty list or an
            // out-of-range position yields 0.
            override fun getItemId(position: Int): Long {
                if (getExamFragments().size == 0) {
                    return 0L
                }

                return if (getExamFragments().size > position) {
                    getExamFragments()[position].hashCode().toLong()
                } else 0L
            }

            // Must agree with getItemId: an id counts as present only while some current fragment
            // has that hash code.
            override fun containsItem(itemId: Long): Boolean =
                getExamFragments().any { it.hashCode().toLong() == itemId }
        }

        mDataBinding.q.adapter = adapter
        mDataBinding.q.run {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Setting carType here covers swipes as well as button taps, so
                    // deleteByCarType and the previous/next bounds act on the page actually shown.
                    mViewModel.carType = position
                    // Hides c on page 0 and b on page 3, matching the bounds checked in their
                    // click listeners. n shows the vehicle name for the selected page.
                    when (position) {
                        0 -> {
                            mDataBinding.c.visibility = View.INVISIBLE
                            mDataBinding.b.visibility = View.VISIBLE
                            mDataBinding.n.text = "小车"
                        }

                        1 -> {
                            mDataBinding.b.visibility = View.VISIBLE
                            mDataBinding.c.visibility = View.VISIBLE
                            mDataBinding.n.text = "摩托车"
                        }

                        2 -> {
                            mDataBinding.b.visibility = View.VISIBLE
                            mDataBinding.c.visibility = View.VISIBLE
                            mDataBinding.n.text = "货车"
                        }

                        3 -> {
                            mDataBinding.b.visibility = View.INVISIBLE
                            mDataBinding.c.visibility = View.VISIBLE
                            mDataBinding.n.text = "客车"
                        }
                    }
                }
            })
        }
        // Selects page 0, car_type 0, before any exam data has arrived.
        mDataBinding.q.setCurrentItem(0)

        // 头图 + 文案 等顶部数据
        refreshHeader()

        // 拉取题目数据
        mViewModel.getExamList()

    }

    override fun initDataObserver() {
        // Each emitted list replaces all four pages.
        mViewModel.examsLiveData.observe(this) { list ->
            onExamListChanged(list)
        }
    }

    /**
     * 根据题库列表构建四个页面：小车/摩托车/货车/客车
     */
    private fun onExamListChanged(list: MutableList<ExamEntity>) {

        // Clearing first makes every emission produce exactly four fragments, even for types with
        // no exams. For example, car_type values [0, 0, 2] give pages holding 2, 0, 1 and 0 exams.
        // Entries with any other car_type appear on no page.
        examFragments.clear()

        // 小车
        val carExams = list.filter { it.car_type == 0 }.toCollection(ArrayList())
        examFragments.add(ExamFragment.Factory.newInstance(carExams))

        // 摩托车
        val motorcycleExams = list.filter { it.car_type == 1 }.toCollection(ArrayList())
        examFragments.add(ExamFragment.Factory.newInstance(motorcycleExams))

        // 货车
        val truckExams = list.filter { it.car_type == 2 }.toCollection(ArrayList())
        examFragments.add(ExamFragment.Factory.newInstance(truckExams))

        // 客车
        val busExams = list.filter { it.car_type == 3 }.toCollection(ArrayList())
        examFragments.add(ExamFragment.Factory.newInstance(busExams))

        // Makes the pager re-query its count and ids, so it picks up the new fragments.
        adapter?.notifyDataSetChanged()


    }









    private fun bindClickListeners() {

        // 点击了成绩查询
        mDataBinding.e.setOnClickListener {
            startActivity(Intent(requireContext(), ScoreQueryActivity::class.java))
        }

        // 记成绩
        mDataBinding.d.setOnClickListener {
            // Login is checked at click time, so a user who has since logged in goes straight to
            // RecordScoreActivity with the view model's loaded value.
            if (DeviceIdProvider.isLogin()) {
                RecordScoreActivity.startActivity(requireActivity(), mViewModel.loaded)
            } else {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }

        // 清空记录
        mDataBinding.a.setOnClickListener {
            if (DeviceIdProvider.isLogin()) {
                // Deletion runs only after confirmation and targets mViewModel.carType, the page
                // currently selected.
                DialogUtil.showConfirmDialog(
                    requireActivity(),
                    "确定删除驾考成绩？",
                    "当前车型下所有科目成绩将会删除且无法恢复",
                    onConfirm = {
                        mViewModel.deleteByCarType()
                    }
                )
            } else {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }

        // 上一个
        mDataBinding.c.setOnClickListener {
            // The bounds 0 and 3 match the four pages. carType is updated before setCurrentItem,
            // and the page callback then writes the same value again.
            if (mViewModel.carType > 0) {
                mViewModel.carType -= 1
                mDataBinding.q.setCurrentItem(mViewModel.carType)
            }
        }

        // 下一个
        mDataBinding.b.setOnClickListener {
            if (mViewModel.carType < 3) {
                mViewModel.carType += 1
                mDataBinding.q.setCurrentItem(mViewModel.carType)
            }
        }

        // 点击个人中心
        mDataBinding.i.setOnClickListener {
            if (!DeviceIdProvider.isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), PersonActivity::class.java))
            }
        }

        // 点击头像 跳转个人中心
        mDataBinding.h.setOnClickListener {
            // Reuses i's listener, so tapping h goes through the same login check.
            mDataBinding.i.performClick()
        }

        // 点击了升级按钮
        mDataBinding.f.setOnClickListener {
            VipProgrammeActivity.startActivity(requireContext(),true)
        }

    }

    /**
     * 初始化顶部 Header（头像/昵称/状态）
     */
    private fun refreshHeader() {
        val avatarUrl = DeviceIdProvider.getAvatarUrl()
        // The app logo serves as both placeholder and error image, so a failed avatar load still
        // shows the logo.
        Glide.with(mDataBinding.h)
            .load(avatarUrl)
            .centerCrop()
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .into(mDataBinding.h)


        // 昵称
        mDataBinding.o.text = DeviceIdProvider.getNickname()
        // 学车描述
        if (DeviceIdProvider.isLogin() && DeviceIdProvider.isVip()) {
            // Days are counted from the account creation time: elapsed milliseconds are
            // integer-divided by 86400000 (one day), then one is added. So 10 hours after creation
            // gives day 1, and 30 hours gives day 2.
            val elapsedMillis =
                System.currentTimeMillis() - DeviceIdProvider.getCreateTime().toDate().time
            val studyDay = elapsedMillis / 86400000 + 1
            mDataBinding.p.text = "陪伴您学车的第${studyDay}天"
        } else {
            mDataBinding.p.text = "提高正确率,同步答题数据"
        }
    }

    /**
     * 处理广告位的展示和隐藏
     */
    private fun updateAdBanner() {

        // VIP state is read on each call, so a user who has become VIP sees g hidden when this
        // screen resumes.
        if (DeviceIdProvider.isVip()) {
            // VIP 用户，隐藏广告位
            mDataBinding.g.hide()
        } else {
            // 非 VIP 用户，展示广告位
            mDataBinding.g.show()
            // A feed is requested at most once per fragment instance, and only when g is empty and
            // the fragment is visible. The cast requires the hosting context to be an
            // AdBaseActivity.
            if (mDataBinding.g.childCount == 0 && !adRequested && isFragmentVisible()) {
                adRequested = true
                (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.g)
            }
        }
    }

    /**
     * Left empty because exam loading starts from initView and the event handlers.
     */
    override fun lazyLoadData() {
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume so the ad container tracks VIP changes made on other screens.
        updateAdBanner()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        // Reloads the list, and the observer then rebuilds all four pages.
        mViewModel.getExamList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // A login changes both the exam data and the header's avatar, nickname and study-day text,
        // so both are refreshed.
        mViewModel.getExamList()
        refreshHeader()
    }

}
