/*
 * Lets the user pick a vehicle category and a study stage, and shows city and question-bank
 * labels, with the choices held in the view model. Each category row's click handler sets the view
 * model's car type, hides every selection mark, shows that row's pair of marks and refills the
 * three-column stage grid. initView must run initListener before the performClick calls that
 * replay the category stored in DeviceIdProvider, since performClick only reaches a listener
 * already attached. onResume reloads city, update time and car type from DeviceIdProvider and asks
 * the view model for category info. When the view model emits a save result, the selected stage is
 * posted on EventBus and the screen closes.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Intent
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.databinding.ActivityConfigurationSelectionBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.toDate
import com.jallenia.base.extension.toFormatStringMonthDay2
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.StudyCarStageAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.ConfigurationSelectionActivityViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.cstsdrivingtest.tutor.R
import org.greenrobot.eventbus.EventBus
import unnamed.DeviceIdProvider
import unnamed.dp2px
import unnamed.hide
import unnamed.show

class ConfigurationSelectionActivity : AdBaseActivity<ConfigurationSelectionActivityViewModel,
        ActivityConfigurationSelectionBinding>() {

    /**
     * Nullable and created in initView just before initListener, so the safe calls in the click
     * handlers find it once the view is built.
     */
    private var stageAdapter: StudyCarStageAdapter? = null

    private val selectedColor = "#ff3d7eff".toColorInt()

    companion object {}

    override fun initView() {
        // The extra defaults to false, keeping the grid visible; when true only visibility
        // changes, and the adapter is still created and filled below.
        val fromSelect = intent.getBooleanExtra("FROM_SELECT", false)
        if (fromSelect) {
            mDataBinding.tv333.hide()
            mDataBinding.recycleView.hide()
        }

        mDataBinding.toolbar.tvTitle.text = "您的选择"
        mDataBinding.toolbar.back.setOnClickListener {
            onBackClick(it)
        }

        val recyclerView = mDataBinding.recycleView
        // The decoration is given the same span count of 3 so its spacing lines up with the grid
        // columns.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.addItemDecoration(
            GridDividerItemDecoration(
                3,
                dp2px(9),
                dp2px(10)
            )
        )
        stageAdapter = StudyCarStageAdapter()
        recyclerView.adapter = stageAdapter

        initListener()

        // Example: a stored MOTORCYCLE id clicks llMotorcycle, which runs selectMotorcycle and
        // loads three stages. If the id matches none of the four, the trolley marks from
        // initListener stay shown but the grid stays empty.
        val categoryId = DeviceIdProvider.getCarType().categoryId
        if (categoryId == CarTypeEnum.TROLLEY.categoryId){
            mDataBinding.llTrolley.performClick()
        }else if (categoryId == CarTypeEnum.MOTORCYCLE.categoryId){
            mDataBinding.llMotorcycle.performClick()
        }else if (categoryId == CarTypeEnum.GOODS_TRAIN.categoryId){
            mDataBinding.llGoodsTrain.performClick()
        }else if (categoryId == CarTypeEnum.OPPONENT_FIELD.categoryId){
            mDataBinding.llOpponentField.performClick()
        }
    }

    private fun initListener() {
        // Trolley marks are shown as a default highlight; a replayed click from initView clears
        // them again through resetSelection.
        resetSelection()
        mDataBinding.ivSelectedTrolley.show()
        mDataBinding.ivSelectedTrolleyBg.show()

        mDataBinding.llTrolley.setOnClickListener{
            selectTrolley(it)
        }
        mDataBinding.llMotorcycle.setOnClickListener{
            selectMotorcycle(it)
        }
        mDataBinding.llGoodsTrain.setOnClickListener{
            selectGoodsTrain(it)
        }
        mDataBinding.llOpponentField.setOnClickListener{
            selectOpponentField(it)
        }

        mDataBinding.mTvLocate.setOnClickListener {
            onLocateClick(it)
        }
        mDataBinding.mTvCityRefresh.setOnClickListener {
            onRefreshClick(it)
        }
        mDataBinding.mTvCitySelect.setOnClickListener {
            openCityChooser(it)
        }
        // The city label and its icon both forward to mTvCitySelect, so all three open
        // ChooseCityActivity.
        mDataBinding.tvCity.setOnClickListener{
            performCityClick(mDataBinding, it)
        }
        mDataBinding.ivCity.setOnClickListener{
            performCityClick(mDataBinding, it)
        }

        stageAdapter?.setOnItemClickListener { adapter, view, position ->
            onStageClick(adapter, view, position)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun openCityChooser(view: View) {
        startActivity(Intent(requireContext(), ChooseCityActivity::class.java))
    }

    private fun onRefreshClick(view: View) {
        // Refresh and locate trigger the same view model call.
        mViewModel.locate(this)
    }

    private fun onLocateClick(view: View) {
        mViewModel.locate(this)
    }

    private fun selectOpponentField(view: View) {
        // The view model is updated before the UI, so the car type is set even while the adapter
        // is still null.
        mViewModel.setCarType(CarTypeEnum.OPPONENT_FIELD)

        resetSelection()
        mDataBinding.ivSelectedOpponentField.show()
        mDataBinding.ivSelectedOpponentFieldBg.show()

        // Non-trolley categories get three stages, so grid positions 0, 1 and 2 map to STAGE0,
        // STAGE1 and STAGE4.
        val stages = arrayListOf(
            StageEnum.STAGE0,
            StageEnum.STAGE1,
            StageEnum.STAGE4)
        stageAdapter?.setList(stages)
    }

    private fun selectGoodsTrain(view: View) {
        mViewModel.setCarType(CarTypeEnum.GOODS_TRAIN)

        resetSelection()
        mDataBinding.ivSelectedGoodsTrain.show()
        mDataBinding.ivSelectedGoodsTrainBg.show()

        val stages = arrayListOf(
            StageEnum.STAGE0,
            StageEnum.STAGE1,
            StageEnum.STAGE4)
        stageAdapter?.setList(stages)
    }

    private fun selectMotorcycle(view: View) {
        mViewModel.setCarType(CarTypeEnum.MOTORCYCLE)

        resetSelection()
        mDataBinding.ivSelectedMotorcycle.show()
        mDataBinding.ivSelectedMotorcycleBg.show()

        val stages = arrayListOf(
            StageEnum.STAGE0,
            StageEnum.STAGE1,
            StageEnum.STAGE4)
        stageAdapter?.setList(stages)
    }

    private fun selectTrolley(view: View) {
        mViewModel.setCarType(CarTypeEnum.TROLLEY)

        resetSelection()
        mDataBinding.ivSelectedTrolley.show()
        mDataBinding.ivSelectedTrolleyBg.show()

        // Trolley is the only category given all five stages.
        val stages = arrayListOf(
            StageEnum.STAGE0,
            StageEnum.STAGE1,
            StageEnum.STAGE2,
            StageEnum.STAGE3,
            StageEnum.STAGE4)
        stageAdapter?.setList(stages)
    }

    private fun resetSelection() {
        listOf(mDataBinding.llTrolley,
            mDataBinding.llMotorcycle,
            mDataBinding.llGoodsTrain,
            mDataBinding.llOpponentField
        ).forEachIndexed { _, _ ->
            // the layouts themselves are left unchanged
        }

        // All four check marks and backgrounds are hidden, so after a handler shows its own pair
        // exactly one category looks selected.
        listOf(mDataBinding.ivSelectedTrolley,
            mDataBinding.ivSelectedMotorcycle,
            mDataBinding.ivSelectedGoodsTrain,
            mDataBinding.ivSelectedOpponentField
        ).forEachIndexed { _, view ->
            view.hide()
        }

        listOf(mDataBinding.ivSelectedTrolleyBg,
            mDataBinding.ivSelectedMotorcycleBg,
            mDataBinding.ivSelectedGoodsTrainBg,
            mDataBinding.ivSelectedOpponentFieldBg
        ).forEachIndexed { _, view ->
            view.hide()
        }
    }

    override fun initDataObserver() {
        // Each save result, whatever its value, ends the screen through onSelectionDone.
        mViewModel.getSaveResult().observe(this) {
            onSelectionDone(it)
        }
        mViewModel.getSummaryText().observe(this) {
            setSummaryText(it)
        }
    }

    override fun onResume() {
        super.onResume()

        val cityEntity = DeviceIdProvider.getCity()
        mDataBinding.tvCity.text = cityEntity.name
        // A city with id 0 still has its name shown but is not passed to the view model.
        if (cityEntity.id != 0) {
            mViewModel.setCity(cityEntity)
        }

        val lastUpdateTime = DeviceIdProvider.getUpdateTime()
        val carTypeEnum = DeviceIdProvider.getCarType()
        // Category info is requested on every resume using the stored car type, not the one picked
        // on this screen.
        mViewModel.loadCategoryInfo(carTypeEnum.categoryId)
        // With an empty stored time the label keeps whatever text it already had.
        if (lastUpdateTime.isNotEmpty()) {
            mDataBinding.tvUpdateTime.text =
                "已更新至${lastUpdateTime.toDate().toFormatStringMonthDay2()}${carTypeEnum.title}题库"
        }
    }

    private fun setSummaryText(summaryText: String?) {
        mDataBinding.tvSummary.text = summaryText
    }

    /**
     * The screen finishes whether success is true, false or null. The event carries the view
     * model's currently selected stage.
     */
    private fun onSelectionDone(success: Boolean?) {
        EventBus.getDefault().post(StudyStageEvent(mViewModel.getSelectedStage()))
        finish()
    }

    private fun performCityClick(binding: ActivityConfigurationSelectionBinding, view: View) {
        binding.mTvCitySelect.performClick()
    }

    private fun onStageClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The highlight moves first; the cast holds because setList only ever gets StageEnum
        // lists. Example: with trolley loaded, position 2 gives STAGE2; with motorcycle it gives
        // STAGE4.
        stageAdapter?.setSelectedPosition(position)
        val stageEnum = adapter.data[position] as StageEnum
        mViewModel.setStage(stageEnum)
    }

    override fun getLayoutId(): Int = R.layout.activity_configuration_selection

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
}
