/*
 * Builds the "mine" screen of the driving-test app from three sources: DeviceIdProvider for
 * account, VIP and car settings, MineFragmentViewModel for the tool grid and answer statistics,
 * and the activity-scoped MainViewModel for the current question-bank configuration. onResume and
 * each VipChangeEvent re-render the VIP views and the ad slot. lazyLoadData starts the view model
 * load, and LiveData observers push the tool list, the tab state and the two statistics sets back
 * into the views. Two tabs pick which of two StatisticsResult streams is shown. Clicks on several
 * views are forwarded to one shared handler, and tool grid items open activities by tool type.
 */
package com.jallenia.drivingtest.ui.mine.fragment

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.databinding.FragmentMineBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.extension.toDate
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.event.VipChangeEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.ToolTypeEnum
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.ui.mine.activity.AnswerInfoActivity
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity
import com.jallenia.drivingtest.ui.mine.activity.CustomerServiceActivity
import com.jallenia.drivingtest.ui.mine.activity.FeedbackActivity
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.ui.mine.activity.SetActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.adapter.MineToolsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.MineFragmentViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.cstsdrivingtest.tutor.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DeviceIdProvider
import unnamed.ThemeHelper
import unnamed.append
import unnamed.appendStyled
import unnamed.dp2px
import unnamed.drawable
import unnamed.hide
import unnamed.show
import unnamed.span

 class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {
    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * The view model comes from requireActivity(), so it is shared with the host activity, and it
     * is created lazily on first use, which must come after attach. The JvmName on the getter is
     * needed because the default getter name, getMainViewModel, would clash in JVM signature with
     * the private function of that name further down.
     */
    @get:JvmName("lazyMainViewModel") private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private var adapter: MineToolsAdapter? = null

    /**
     * Stays true once a feed ad has been requested, so refreshAd starts at most one request per
     * fragment instance.
     */
    private var adShown = false

    override fun regEvent() = true

    /**
     * The four views d, e, f and g are hidden first, and then each branch decides which to show.
     * The VIP branch needs both login and VIP status. The button text below checks isVip alone, so
     * a VIP who is not logged in still sees "会员续费".
     */
    private fun refreshVipUi() {
        mDataBinding.apply {
            Glide.with(mDataBinding.c)
                .load(DeviceIdProvider.getAvatarUrl()).centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(mDataBinding.c)
            mDataBinding.w.text = DeviceIdProvider.getNickname()
            val curCar = DeviceIdProvider.getCarType()
            // Only a trolley car type gets e and f (STAGE2 and STAGE3) in either branch. Other car
            // types show at most d and g.
            val isTrolley = curCar.categoryId == CarTypeEnum.TROLLEY.categoryId
            mDataBinding.v.text = "我的会员权益(${curCar.title})"
            val curCity = DeviceIdProvider.getCity()
            mDataBinding.A.text = "${curCity.name}${curCar.title}题库"
            mDataBinding.d.hide()
            mDataBinding.e.hide()
            mDataBinding.f.hide()
            mDataBinding.g.hide()
            if (DeviceIdProvider.isLoggedIn() && DeviceIdProvider.isVip()) {
                // Days since account creation, counted from 1 with integer division. For example,
                // a creation time 36 hours ago gives 129,600,000 ms / 86,400,000 = 1, plus 1,
                // which is day 2. A creation time in the future gives a negative gap, so the count
                // can drop to 0 or below.
                val gapTime = System.currentTimeMillis() - DeviceIdProvider.getCreateTime().toDate().time
                mDataBinding.C.text = "陪伴您学车的第${(gapTime / (1000 * 60 * 60 * 24)) + 1}天"
                mDataBinding.d.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_mine_vip_item_yellow.drawable(), null, null, null
                )
                mDataBinding.d.setTextColor("#FF5B2F14".toColorInt())
                mDataBinding.e.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_mine_vip_item_yellow.drawable(), null, null, null
                )
                mDataBinding.e.setTextColor("#FF5B2F14".toColorInt())
                mDataBinding.f.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_mine_vip_item_yellow.drawable(), null, null, null
                )
                mDataBinding.f.setTextColor("#FF5B2F14".toColorInt())
                mDataBinding.g.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_mine_vip_item_yellow.drawable(), null, null, null
                )
                mDataBinding.g.setTextColor("#FF5B2F14".toColorInt())
                // For a VIP, each item is shown only if its stage is unlocked, and STAGE2 and
                // STAGE3 also need a trolley car type. Locked stages stay hidden.
                if (DeviceIdProvider.isStageUnlocked(StageEnum.STAGE1)) {
                    mDataBinding.d.show()
                    markStage(StageEnum.STAGE1, true)
                }
                if (DeviceIdProvider.isStageUnlocked(StageEnum.STAGE2) && isTrolley) {
                    mDataBinding.e.show()
                    markStage(StageEnum.STAGE2, true)
                }
                if (DeviceIdProvider.isStageUnlocked(StageEnum.STAGE3) && isTrolley) {
                    mDataBinding.f.show()
                    markStage(StageEnum.STAGE3, true)
                }
                if (DeviceIdProvider.isStageUnlocked(StageEnum.STAGE4)) {
                    mDataBinding.g.show()
                    markStage(StageEnum.STAGE4, true)
                }
                // iv_vip_state is looked up by id on the root rather than through the binding, and
                // it is touched only when ThemeHelper allows it.
                if(ThemeHelper.shouldShowVipState()){
                    mDataBinding.root.findViewById<View>(R.id.iv_vip_state).show()
                }
            } else {
                mDataBinding.C.text = "提高正确率,同步答题数据"
                mDataBinding.d.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_mine_vip_item_grey.drawable(), null, null, null
                )
                mDataBinding.d.setTextColor("#FF666666".toColorInt())
                mDataBinding.e.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_mine_vip_item_grey.drawable(), null, null, null
                )
                mDataBinding.e.setTextColor("#FF666666".toColorInt())
                mDataBinding.f.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_mine_vip_item_grey.drawable(), null, null, null
                )
                mDataBinding.f.setTextColor("#FF666666".toColorInt())
                mDataBinding.g.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_mine_vip_item_grey.drawable(), null, null, null
                )
                mDataBinding.g.setTextColor("#FF666666".toColorInt())
                // Non-VIP users see every item the car type allows, with the grey icon and text
                // colour, whatever their stage unlocks are.
                mDataBinding.d.show()
                mDataBinding.g.show()
                if (isTrolley) {
                    mDataBinding.e.show()
                    mDataBinding.f.show()
                }
                if(ThemeHelper.shouldShowVipState()){
                    mDataBinding.root.findViewById<View>(R.id.iv_vip_state).hide()
                }
            }

            // A permanent VIP gets no purchase button. Everyone else sees it, with renew text if
            // isVip is true and open text otherwise.
            if (DeviceIdProvider.isPermanentVip()) {
                mDataBinding.x.hide()
            } else {
                if (DeviceIdProvider.isVip()) {
                    mDataBinding.x.text = "会员续费"
                } else {
                    mDataBinding.x.text = "开通会员"
                }
                mDataBinding.x.show()
            }
        }
    }

    private fun markStage(stage: StageEnum, shown: Boolean) {

    }

    /**
     * Writes one StatisticsResult into r, s, t and u. The two rates are built as spans so that
     * only the percentage part gets the highlight colour.
     */
    private fun showStatistics(result: StatisticsResult) {
        mDataBinding.apply {
            r.text = result.answer_num.toString()
            s.text = span {
                append("正确率")
                appendStyled("${result.answer_true_rate}%") {
                    setForegroundColor("#FFF85845".toColorInt())
                }
            }
            t.text = result.exam_num.toString()
            u.text = span {
                append("及格率")
                appendStyled("${result.exam_pass_rate}%") {
                    setForegroundColor("#FFF85845".toColorInt())
                }
            }
        }
    }

    /**
     * A VIP hides container a outright. For others, a feed is requested only when the container
     * has no children, no request has been made yet and the fragment is visible. The cast needs
     * the hosting activity to be an AdBaseActivity.
     */
    private fun refreshAd() {
        if (DeviceIdProvider.isVip()) {
            mDataBinding.a.hide()
        } else {
            mDataBinding.a.show()
            if (mDataBinding.a.childCount == 0) {
                // If the fragment is not visible here, adShown stays false, so a later onResume or
                // VipChangeEvent can still start the request.
                if (!adShown && isFragmentVisible()) {
                    adShown = true
                    (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.a)
                }
            }
        }
    }

    /**
     * On each resume, the VIP views are refreshed from DeviceIdProvider, the view model is asked
     * to reload its data, and the ad slot is checked again.
     */
    override fun onResume() {
        super.onResume()
        refreshVipUi()
        mViewModel.refreshData()
        refreshAd()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: VipChangeEvent) {
        LogUtil.d("dev","会员信息发生变化，刷新我的界面")
        refreshAd()
        refreshVipUi()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    /**
     * Observers are bound to the fragment itself as lifecycle owner. The two statistics streams
     * are observed separately, and each callback filters on the current tab state.
     */
    override fun initDataObserver() {
        mViewModel.toolList().observe(this, Observer(::setToolsList))
        mViewModel.isVipSelected().observe(this, Observer(::onVipStateChanged))
        mViewModel.selectedStats().observe(this, Observer(::onStatsUpdatedWhenSelected))
        mViewModel.unselectedStats().observe(this, Observer(::onStatsUpdatedWhenNotSelected))

    }

    /**
     * The status bar is made transparent with dark icons, and p is used as the title bar that
     * ImmersionBar pads. The grid uses 4 columns, and the divider decoration is given the same
     * span count of 4, with 9dp and 10dp spacing.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar().statusBarDarkFont(true)
            .titleBar(mDataBinding.p)
            .init()
        val binding = mDataBinding
        val recyclerView = mDataBinding.n
        val lm = GridLayoutManager(requireContext(), 4)
        recyclerView.layoutManager = lm
        recyclerView.addItemDecoration(
            GridDividerItemDecoration(
                4,
                dp2px(9),
                dp2px(10)
            )
        )
        adapter = MineToolsAdapter()
        recyclerView.adapter = adapter

        // m holds the routing to login or profile, and C and c only call performClick on m, so all
        // three views share one destination.
        binding.m.setOnClickListener(::openPersonOrLogin)

        binding.C.setOnClickListener { forwardClickFromTitle(binding, it) }

        binding.c.setOnClickListener { forwardClickFromAvatar(binding, it) }

        binding.x.setOnClickListener(::openVipActivity)
        bindClickListeners()
    }

    private fun forwardClickFromTitle(binding: FragmentMineBinding, view: View) {
        binding.m.performClick()
    }

    private fun forwardClickFromAvatar(binding: FragmentMineBinding, view: View) {
        binding.m.performClick()
    }

    private fun openVipActivity(view: View) {
        VipActivity.startActivity(requireContext(), StageEnum.STAGE1)
    }

    /**
     * The login state is read at click time, so a user who logs in elsewhere goes straight to
     * PersonActivity on the next tap.
     */
    private fun openPersonOrLogin(view: View) {
        if (!DeviceIdProvider.isLoggedIn()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), PersonActivity::class.java))
        }
    }

    /**
     * Called by the lazy-fragment base for the first data load. Later reloads come from
     * refreshData in onResume.
     */
    override fun lazyLoadData() {
        mViewModel.loadData()
    }

    private fun getMainViewModel(): MainViewModel {
        return mainViewModel
    }

    /**
     * Runs at the end of initView, after the adapter is created, so the item click listener below
     * attaches to a non-null adapter.
     */
    private fun bindClickListeners() {
        val binding = mDataBinding
        binding.B.setOnClickListener(::openSetting)

        // b only forwards its click to B, so both views open SetActivity.
        binding.b.setOnClickListener { triggerSettingClick(binding, it) }

        // y and z set the view model's tab flag to true and false. The resulting UI change comes
        // back through the isVipSelected observer, not from these handlers.
        binding.y.setOnClickListener(::onSwitchOnClick)

        binding.z.setOnClickListener(::onSwitchOffClick)

        // 修改题库
        binding.A.setOnClickListener(::openConfigSelection)

        adapter?.setOnItemClickListener { adapter, view, position ->
            onToolItemClick(adapter, view, position)
        }
    }

    private fun onSwitchOffClick(view: View) {
        mViewModel.setVipSelected(false)
    }

    /**
     * ConfigurationSelectionActivity is opened with the FROM_SELECT extra set to true.
     */
    private fun openConfigSelection(view: View) {
        val intent = Intent(
            requireContext(),
            ConfigurationSelectionActivity::class.java
        )
        intent.putExtra("FROM_SELECT", true)
        startActivity(intent)
    }

    private fun openSetting(view: View) {
        startActivity(Intent(requireContext(), SetActivity::class.java))
    }

    private fun triggerSettingClick(binding: FragmentMineBinding, view: View) {
        binding.B.performClick()
    }

    private fun onSwitchOnClick(view: View) {
        mViewModel.setVipSelected(true)
    }

    /**
     * The item is cast to MineToolBean from the adapter's data list at the clicked position. The
     * wrong-question and favourite tools open the same activity and differ only in the boolean
     * flag, true for ERROR_SBJ and false for FAVORITE. Any tool type not listed does nothing.
     */
    private fun onToolItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position] as MineToolBean
        when (item.type) {
            ToolTypeEnum.ERROR_SBJ ->
                WrongAndCollectActivity.startActivity(
                    requireContext(),
                    true,
                    getMainViewModel().getCurrentConfig()
                )

            ToolTypeEnum.FAVORITE ->
                WrongAndCollectActivity.startActivity(
                    requireContext(),
                    false,
                    getMainViewModel().getCurrentConfig()
                )
            ToolTypeEnum.INFO -> startActivity(Intent(requireContext(), AnswerInfoActivity::class.java))
            ToolTypeEnum.ACHIEVEMENT -> {
                TranscriptsActivity.startActivity(requireContext(), getMainViewModel().getCurrentConfig())
            }
            ToolTypeEnum.TEST ->  startActivity(Intent(requireContext(), ThreeForcesTestActivity::class.java))
            ToolTypeEnum.FEEDBACK ->  startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            ToolTypeEnum.COMPENSATE -> startActivity(Intent(requireContext(), CompensateActivity::class.java))
            ToolTypeEnum.KF -> startActivity(Intent(requireContext(), CustomerServiceActivity::class.java))
            else -> {}
        }
    }

    /**
     * A null list from the LiveData is passed straight to setList.
     */
    private fun setToolsList(toolBeans: List<MineToolBean>?) {
        // 工具数据加载完成
        adapter?.setList(toolBeans)
    }

    /**
     * Swaps the fill colour and bold typeface between y and z, sets q to the opposite of the
     * selection, and redraws the statistics from the cached value of the matching stream. If that
     * stream has not emitted yet, the previous numbers stay on screen.
     */
    private fun onVipStateChanged(vipSelected: Boolean) {
        val binding = mDataBinding
        if (vipSelected) {
            binding.y.shapeBuilder
                ?.setShapeSolidColor("#FFFFFF".toColorInt()) // 使用白色
                ?.into(binding.y)
            binding.y.typeface = Typeface.DEFAULT_BOLD
            binding.z.shapeBuilder
                ?.setShapeSolidColor("#FFDDF9F4".toColorInt()) // 使用浅绿色
                ?.into(binding.z)
            binding.z.typeface = Typeface.DEFAULT

            binding.q.setChecked(false)
            mViewModel
                .selectedStats()
                .value
                ?.let { showStatistics(it) }
        } else {
            binding.z.shapeBuilder
                ?.setShapeSolidColor("#FFFFFF".toColorInt()) // 使用白色
                ?.into(binding.z)
            binding.z.typeface = Typeface.DEFAULT_BOLD

            binding.y.shapeBuilder
                ?.setShapeSolidColor("#FFDDF9F4".toColorInt()) // 使用浅绿色
                ?.into(binding.y)
            binding.y.typeface = Typeface.DEFAULT

            binding.q.setChecked(true)
            mViewModel
                .unselectedStats()
                .value
                ?.let { showStatistics(it) }
        }
    }

    /**
     * Shows an update from the selected stream only while the flag is exactly true.
     */
    private fun onStatsUpdatedWhenSelected(stats: StatisticsResult) {
        if (mViewModel.isVipSelected().value == true) {
            showStatistics(stats)
        }
    }

    /**
     * This uses != true, so a null flag counts as unselected. Before the tab flag is ever set,
     * only the unselected stream reaches the views.
     */
    private fun onStatsUpdatedWhenNotSelected(stats: StatisticsResult) {
        if (mViewModel.isVipSelected().value != true) {
            showStatistics(stats)
        }
    }
}
