/*
 * Shows a transcript screen for one driving-test stage: a grade list with the latest score, a
 * score label, and a line chart of results. The ViewModel's LiveData drives the screen. Each
 * line-series emission is styled and appended to the shared chartEntries list, and the whole list
 * is then handed to the chart. An empty grade list puts an empty view with a mock-exam shortcut
 * into the adapter. The stage arrives as an intent extra, and switchSubject records currentStage
 * and asks the ViewModel for that subject's data; onResume refreshes the avatar, phone and day
 * counter.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.MenuInflater
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.ActivityTranscriptsBinding
import com.obsadex.drivingtest.databinding.EmptyTranscriptsBinding
import com.bumptech.glide.Glide
import com.jallenia.base.extension.toDate
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.TranscriptsViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.cstsdrivingtest.tutor.R
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.DeviceIdProvider
import unnamed.ThemeHelper
import unnamed.dp2px

@SuppressLint("SetTextI18n")
class TranscriptsActivity : BusinessBaseActivity<TranscriptsViewModel, ActivityTranscriptsBinding>() {

    companion object Launcher {
        /**
         * Passes the stage as a Serializable extra under "SUBJECT_ID", which initView reads back
         * with a cast; enum values are Serializable, so this needs no extra code.
         */
        fun startActivity(context: Context, stage: StageEnum) {
            val intent = Intent(context, TranscriptsActivity::class.java)
            intent.putExtra("SUBJECT_ID", stage)
            context.startActivity(intent)
        }
    }

    /**
     * Last series received from the ViewModel for each line, set only by its observer.
     */
    private var secondarySeries: LineDataSet? = null
    private var primarySeries: LineDataSet? = null
    private var adapter: TranscriptsAdapter? = null
    /**
     * Labels for x positions 1 to 7; the chart formatter maps an x value v to questionNumbers[v -
     * 1], so x = 3 is labelled "3".
     */
    val questionNumbers: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7)
    /**
     * Every series currently on the chart, in arrival order; setupChartSeries appends to it and
     * switchSubject removes from it.
     */
    private val chartEntries: MutableList<ILineDataSet> = ArrayList()
    private var currentStage: StageEnum = StageEnum.STAGE1
    override fun getLayoutId(): Int {
        return R.layout.activity_transcripts
    }

    override fun initDataObserver() {
        // Each series observer appends to chartEntries, so the order in which these LiveData emit
        // sets each series' index in the list.
        mViewModel.highlightLineData.observe(this, Observer(this::onHighlightSeriesChanged))
        mViewModel.primaryLineData.observe(this, Observer(this::onPrimarySeriesChanged))
        mViewModel.secondaryLineData.observe(this, Observer(this::onSecondarySeriesChanged))
        mViewModel.gradeList.observe(this, Observer(this::onGradesChanged))
        mViewModel.scoreData.observe(this, Observer(this::onScoreChanged))
    }

    private fun onHighlightSeriesChanged(series: LineDataSet) {
        setupChartSeries(true, series)
    }

    private fun onPrimarySeriesChanged(series: LineDataSet) {
        primarySeries = series
        setupChartSeries(false, series)
    }

    private fun onSecondarySeriesChanged(series: LineDataSet) {
        secondarySeries = series
        setupChartSeries(false, series)
    }

    /**
     * Called with the grade list; the adapter may still be null if this runs before initView,
     * hence the safe calls.
     */
    private fun onGradesChanged(list: List<GradeDetails>) {
        adapter?.setList(list)
        // The header shows the score of the first grade in the list, or "0" when there are none.
        mDataBinding.tvCurrentScore.text = if (list.isEmpty()) "0" else list.first().score.toString()
        if (list.isEmpty()) {
            val emptyTranscriptsBinding = EmptyTranscriptsBinding.inflate(layoutInflater)
            adapter?.setEmptyView(emptyTranscriptsBinding.root)
            // The empty view's button opens a mock exam for whichever stage is selected when it is
            // tapped.
            emptyTranscriptsBinding.tvStartExam.setOnClickListener  {
                MockExamActivity.Launcher.startActivity(requireContext(), currentStage)
            }
        }
    }

    private fun onScoreChanged(score: Int?) {
        // A null score shows "--", otherwise the number with the 分 suffix, e.g. 92 becomes "92分".
        mDataBinding.tvScore.text = if (score == null) "--" else "${score}分"
    }

    override fun initView() {
        mDataBinding.let {
            it.toolbar.ivBack.setOnClickListener {
                onBackPressed()
            }
            it.toolbar.tvTitle.text = "成绩单"
            // White title style swaps in the white back icon and white title text; the dividers
            // below are also added only in this style.
            if (ThemeHelper.isWhiteTitleStyle()){
                it.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                it.toolbar.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            }
            it.recyclerView.let { recyclerView ->
                recyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // 将分割线添加到RecyclerView。
                if (ThemeHelper.isWhiteTitleStyle()){
                    // A 1dp light divider with 12dp margins between rows.
                    recyclerView.addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(recyclerView.context)
                            .size(dp2px(1))
                            .color(Color.parseColor("#F7F7F7"))
                            .margin(dp2px(12))
                            .build()
                    )

                    recyclerView.addItemDecoration(
                        GridDividerItemDecoration(
                            GridLayoutManager.VERTICAL,
                            dp2px(10),
                            0
                        )
                    )
                }

                adapter = TranscriptsAdapter()
                recyclerView.adapter = adapter
            }
            // Each tap builds a new PopupMenu anchored to the subject label.
            it.tvSubject.setOnClickListener { _ ->
                // 创建PopupMenu
                val popupMenu = PopupMenu(this, it.tvSubject)
                val inflater: MenuInflater = popupMenu.menuInflater
                inflater.inflate(R.menu.menu_pop, popupMenu.menu)
                // 设置菜单项点击监听
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item?.itemId) {
                        // Subject one selected.
                        R.id.tv_sbj1 -> {
                            switchSubject(true)
                            true
                        }

                        // Subject four selected.
                        R.id.tv_sbj4 -> {
                            switchSubject(false)
                            true
                        }

                        else -> {
                            // Other items are consumed without changing the subject.
                            true
                        }
                    }
                }
                // 显示PopupMenu
                popupMenu.show()

            }
            // Direct shortcut to subject four, bypassing the menu.
            it.tvSubjectFour.setOnClickListener {
                switchSubject(false)
            }
            it.tvOpenVip.setOnClickListener {
               VipActivity.Launcher.startActivity(requireContext(), currentStage)
            }
            it.vipBanner.setOnClickListener {
               VipActivity.Launcher.startActivity(requireContext(), currentStage)
            }
            // The non-null cast throws if the extra is missing, so the activity has to be started
            // with the stage extra, as Launcher does.
            val subject = intent.getSerializableExtra("SUBJECT_ID") as StageEnum
            // Only a stage whose subject equals STAGE1's selects subject one; every other stage
            // falls through to subject four.
            switchSubject(subject.subject == StageEnum.STAGE1.subject)
        }
        // Runs after switchSubject has already requested the chosen subject's data.
        mViewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume rather than initView so avatar, phone and login state are re-read
        // whenever the screen returns to the foreground.
        mDataBinding.let {
            // 使用 Glide 加载图像
            Glide.with(it.ivAvatar)
                .load(DeviceIdProvider.getAvatarUrl())
                .centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(it.ivAvatar)

            // 显示电话
            it.tvPhone.text = DeviceIdProvider.phone

            // 计算天数差
            if (DeviceIdProvider.isUserLogin) {
                val now = System.currentTimeMillis()
                // Elapsed milliseconds since purchase, integer-divided by 86,400,000, plus one so
                // the purchase day counts as day 1; e.g. 36 hours elapsed gives 1 + 1 = 2.
                val daysDiff = ((now - DeviceIdProvider.buyTime.toDate().time) / (24 * 60 * 60 * 1000)) + 1

                it.tvDays.text = "陪伴您学车的第${daysDiff}天"

            } else {
                // 显示初始值或相应提示
                it.tvDays.text = "提高正确率"
            }

        }
    }

    /**
     * Styles one series, appends it to chartEntries, rebuilds LineData from every entry and
     * reapplies all axis and chart settings on each call.
     */
    private fun setupChartSeries(
        isHighlight: Boolean,
        series: LineDataSet
    ) {
        val chartValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Converts the float x value to an index into questionNumbers; x is expected to
                // lie in 1..7.
                return questionNumbers[value.toInt() - 1].toString()
            }
        }
        val primaryColor = Color.parseColor("#4259FB")
        val secondaryColor = Color.parseColor("#05CFAF")
        // Highlight series are blue; primary and secondary series share the green.
        if (isHighlight) {
            series.setColor(primaryColor)
            series.setCircleColor(primaryColor)
        } else {
            series.setColor(secondaryColor)
            series.setCircleColor(secondaryColor)
        }
        series.setLineWidth(2f)
        series.setCircleRadius(4f)
        series.setDrawValues(false)
        series.setDrawCircleHole(false)
        series.setMode(LineDataSet.Mode.CUBIC_BEZIER)

        chartEntries.add(series)
        // A new LineData is built from the full list, so every earlier series is redrawn along
        // with the new one.
        val data = LineData(chartEntries)

        mDataBinding.lineChart.let { chart ->
            val xAxis = chart.xAxis
            val leftYAxis = chart.axisLeft
            val rightYAxis = chart.axisRight
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setEnabled(true)
            xAxis.setDrawGridLines(false)
            xAxis.setValueFormatter(chartValueFormatter)
            xAxis.setTextColor(Color.parseColor("#999999"))
            rightYAxis.setEnabled(false)
            leftYAxis.setDrawGridLines(true)
            leftYAxis.setGridColor(Color.parseColor("#F6F6F9"))
            leftYAxis.setAxisLineColor(Color.parseColor("#ECF1FE"))
            leftYAxis.setEnabled(true)
            leftYAxis.setAxisMinimum(0f)
            // Fixed 0 to 105 range leaves headroom above a score of 100 so the top point and curve
            // are not clipped.
            leftYAxis.setAxisMaximum(105f)
            leftYAxis.setTextColor(Color.parseColor("#999999"))

            chart.legend.setEnabled(false)
            chart.setDrawGridBackground(false)
            chart.description.setText("")
            chart.data = data
            // The chart is display-only: no touch, drag or scale.
            chart.setTouchEnabled(false) // 禁用触摸事件
            chart.isDragEnabled = false // 禁止拖动
            chart.setScaleEnabled(false) // 禁止缩放
            // Forces a redraw with the new data.
            chart.invalidate()
        }
    }

    private fun switchSubject(isSubjectOne: Boolean) {
        // Only the entry at index 1 is removed; the first series and any after the second stay on
        // the chart.
        if (chartEntries.size >= 2) {
            chartEntries.removeAt(1)
        }
        mDataBinding.let {
            if (isSubjectOne) {
                currentStage = StageEnum.STAGE1
                // The ViewModel is asked for the new subject's data immediately after currentStage
                // changes, so later clicks use the same stage.
                mViewModel.loadSubjectData(currentStage.subject)
                it.tvSubject.text = "科目一"
            } else {
                currentStage = StageEnum.STAGE4
                mViewModel.loadSubjectData(currentStage.subject)
                it.tvSubject.text = "科目四"
            }
        }
    }

    /**
     * Supplies the toolbar's status-bar spacer view.
     */
    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
