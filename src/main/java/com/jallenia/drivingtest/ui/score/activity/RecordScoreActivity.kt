/*
 * Screen for entering a driving test record: one of four car types, then one of four subject tabs,
 * each with its own panel for exam date and score, and on the second and third panels a location.
 * The view model holds the chosen carType and subject and supplies an exam through
 * findCurrentExam, which the fill methods copy into that tab's panel. Each fill method also calls
 * selectCarType with the entity's car type, so loading an exam moves the check mark and the view
 * model's carType too. Edits flow back through the score filter, the location watchers and the
 * date picker into view model setters. The submit button asks the view model to save, and any
 * saveState emission closes the screen.
 */
package com.jallenia.drivingtest.ui.score.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.obsadex.drivingtest.databinding.ActivityRecordScoreBinding
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamEntity
import com.jallenia.drivingtest.ui.score.viewmodel.RecordScoreViewModel
import com.jallenia.drivingtest.util.DateFormatUtil
import com.cstsdrivingtest.tutor.R
import unnamed.DensityUtils
import unnamed.GradientOrientation
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

class RecordScoreActivity() : BusinessBaseActivity<RecordScoreViewModel, ActivityRecordScoreBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_record_score
    }

    /**
     * Picks the data source from the RECORD_REMOTE extra set in startActivity: true calls
     * requestExamList, while absent or false calls initExams. Listeners are attached before the
     * first selectCarType and selectTab calls, so the screen opens on car type 0 and subject 0,
     * with fields filled if findCurrentExam already returns an exam.
     */
    override fun initView() {
        val intent: Intent? = getIntent()
        if (intent != null && intent.getBooleanExtra("RECORD_REMOTE", false)) {
            mViewModel.requestExamList()
        } else {
            mViewModel.initExams()
        }

        val titleBar: IncludeTitleBarBinding = mDataBinding.toolbar
        titleBar.ivBack.setOnClickListener { onBackPressed() }
        titleBar.tvTitle.setText("填写成绩")
        initListener()
        // Car type goes first so the view model's carType is already 0 when selectTab calls
        // findCurrentExam.
        selectCarType(0)
        selectTab(0)
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {
        // Any non-null exam published here fills the subject 0 panel (the views ending in One),
        // whatever tab is showing; null values are ignored.
        mViewModel.selectedExam.observe(this) { entity ->
            entity?.let(::fillModeZeroFields)
        }
        // The emitted value is not inspected: every emission closes the screen.
        mViewModel.saveState.observe(this) {
            finish()
        }
    }

    private fun initListener() {
        val binding: ActivityRecordScoreBinding = mDataBinding
        // Each row marks itself, then refreshSelectedMode reads findCurrentExam again now that
        // carType has changed.
        binding.llCarTypeOne.setOnClickListener {
            selectCarType(0)
            refreshSelectedMode()
        }
        binding.llCarTypeTwo.setOnClickListener {
            selectCarType(1)
            refreshSelectedMode()
        }
        binding.llCarTypeThree.setOnClickListener {
            selectCarType(2)
            refreshSelectedMode()
        }
        binding.llCarTypeFour.setOnClickListener {
            selectCarType(3)
            refreshSelectedMode()
        }
        binding.rtvSubjectOne.setOnClickListener { selectTab(0) }
        binding.rtvSubjectTwo.setOnClickListener { selectTab(1) }
        binding.rtvSubjectThree.setOnClickListener { selectTab(2) }
        binding.rtvSubjectFour.setOnClickListener { selectTab(3) }
        // Each date field passes its own index, which only chooses the picker's starting date; see
        // showDatePicker.
        binding.tvExamTimeOne.setOnClickListener { showDatePicker(binding.tvExamTimeOne, 0) }
        binding.tvExamTimeTwo.setOnClickListener { showDatePicker(binding.tvExamTimeTwo, 1) }
        binding.tvExamTimeThree.setOnClickListener { showDatePicker(binding.tvExamTimeThree, 2) }
        binding.tvExamTimeFour.setOnClickListener { showDatePicker(binding.tvExamTimeFour, 3) }
        // Only lets through edits that leave a score from 0 to 100, and records that score
        val filters: Array<InputFilter> = arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence {
                try {
                    val text: String = source.toString()
                    // Builds the text as it would read after the edit by splicing the incoming
                    // range into the current text. For example, dest "9" with "5" typed at the end
                    // gives "95", which passes. A further "0" gives "950", and the edit is dropped
                    // by returning an empty string.
                    val result = StringBuilder(dest ?: "")
                        .replace(dstart, dend, source?.subSequence(start, end)?.toString() ?: "")
                    // A non-numeric result throws and falls through to the empty return, so a lone
                    // "-" is rejected. Clearing the field gives an empty result that also returns
                    // "", and for a deletion that is the replacement itself, so the clear goes
                    // through without a setExamScore call. Leading zeros parse, so "007" is stored
                    // as 7.
                    val score: Int = Integer.parseInt(result.toString())
                    if (score >= 0 && score < 101) {
                        // The score is pushed on every accepted keystroke, not on submit. The call
                        // carries no subject, so the view model decides which exam it lands in.
                        mViewModel.setExamScore(score)
                        return text
                    }
                } catch (e: NumberFormatException) {
                }
                return ""
            }
        })
        // One filter instance is shared by all four score fields. setText in the fill methods also
        // runs through it, so showing a loaded score calls setExamScore with that value.
        binding.etExamScoreOne.setFilters(filters)
        binding.etExamScoreTwo.setFilters(filters)
        binding.etExamScoreThree.setFilters(filters)
        binding.etExamScoreFour.setFilters(filters)
        // Both location watchers send every change to the same setExamLocation call, including
        // changes made by setText in fillModeOneFields and fillModeTwoFields.
        binding.etExamLocationTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mViewModel.setExamLocation(editable.toString())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etExamLocationThree.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mViewModel.setExamLocation(editable.toString())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Saving is left to the view model; the screen only closes when saveState emits.
        binding.btnSubmit.setOnClickListener { mViewModel.saveExamResult() }
    }

    /**
     * Index 0..3 maps to the rows named One..Four. All icons are cleared first, so exactly one
     * check mark remains for a valid index. Any other index leaves every row unchecked and carType
     * unchanged.
     */
    private fun selectCarType(carType: Int) {
        resetCarTypeIcons()
        val binding: ActivityRecordScoreBinding = mDataBinding
        if (carType != 0) {
            if (carType != 1) {
                if (carType != 2) {
                    if (carType == 3) {
                        binding.ivCarTypeFour.setImageResource(R.drawable.icon_green_check)
                        updateViewModelCarType(3)
                    }
                } else {
                    binding.ivCarTypeThree.setImageResource(R.drawable.icon_green_check)
                    updateViewModelCarType(2)
                }
            } else {
                binding.ivCarTypeTwo.setImageResource(R.drawable.icon_green_check)
                updateViewModelCarType(1)
            }
        } else {
            binding.ivCarTypeOne.setImageResource(R.drawable.icon_green_check)
            updateViewModelCarType(0)
        }

    }

    private fun resetCarTypeIcons() {
        val binding: ActivityRecordScoreBinding = mDataBinding
        binding.ivCarTypeOne.setImageResource(R.drawable.icon_green_uncheck)
        binding.ivCarTypeTwo.setImageResource(R.drawable.icon_green_uncheck)
        binding.ivCarTypeThree.setImageResource(R.drawable.icon_green_uncheck)
        binding.ivCarTypeFour.setImageResource(R.drawable.icon_green_uncheck)
    }

    /**
     * Restyles every tab as unselected, then gives the chosen one the gradient and white text,
     * sets subject, and fills that tab's panel if findCurrentExam returns an exam. The fill method
     * names are offset by one from the view names: subject 1 calls fillModeOneFields, which writes
     * the views ending in Two. The panel is made visible last for any index, even when no exam was
     * found, so it keeps whatever its fields last held.
     */
    private fun selectTab(subject: Int) {
        resetTabStyles()
        val binding: ActivityRecordScoreBinding = mDataBinding
        if (subject != 0) {
            if (subject != 1) {
                if (subject != 2) {
                    if (subject == 3) {
                        // The shape builder calls are null-safe: if getShapeBuilder returns null,
                        // the tab keeps its reset style and only the text colour changes. A stroke
                        // width of 0 drops the border set in resetTabStyles.
                        binding.rtvSubjectFour.getShapeBuilder()
                            ?.setShapeGradientStartColor(Color.parseColor("#FF80EFE0"))
                            ?.setShapeGradientEndColor(Color.parseColor("#FF14D1B3"))
                            ?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                            ?.setShapeStrokeWidth(DensityUtils.dp2px(0))
                            ?.into(binding.rtvSubjectFour)
                        binding.rtvSubjectFour.setTextColor(Color.parseColor("#FFFFFF"))
                        mViewModel.subject = 3
                        val entity: ExamEntity? = mViewModel.findCurrentExam()
                        if (entity != null) {
                            fillModeThreeFields(entity)
                        }
                    }
                } else {
                    binding.rtvSubjectThree.getShapeBuilder()
                        ?.setShapeGradientStartColor(Color.parseColor("#FF80EFE0"))
                        ?.setShapeGradientEndColor(Color.parseColor("#FF14D1B3"))
                        ?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                        ?.setShapeStrokeWidth(DensityUtils.dp2px(0))
                        ?.into(binding.rtvSubjectThree)
                    binding.rtvSubjectThree.setTextColor(Color.parseColor("#FFFFFF"))
                    mViewModel.subject = 2
                    val entity: ExamEntity? = mViewModel.findCurrentExam()
                    if (entity != null) {
                        fillModeTwoFields(entity)
                    }
                }
            } else {
                binding.rtvSubjectTwo.getShapeBuilder()
                    ?.setShapeGradientStartColor(Color.parseColor("#FF80EFE0"))
                    ?.setShapeGradientEndColor(Color.parseColor("#FF14D1B3"))
                    ?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                    ?.setShapeStrokeWidth(DensityUtils.dp2px(0))
                    ?.into(binding.rtvSubjectTwo)
                binding.rtvSubjectTwo.setTextColor(Color.parseColor("#FFFFFF"))
                mViewModel.subject = 1
                val entity: ExamEntity? = mViewModel.findCurrentExam()
                if (entity != null) {
                    fillModeOneFields(entity)
                }
            }
        } else {
            binding.rtvSubjectOne.getShapeBuilder()
                ?.setShapeGradientStartColor(Color.parseColor("#FF80EFE0"))
                ?.setShapeGradientEndColor(Color.parseColor("#FF14D1B3"))
                ?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                ?.setShapeStrokeWidth(DensityUtils.dp2px(0))
                ?.into(binding.rtvSubjectOne)
            binding.rtvSubjectOne.setTextColor(Color.parseColor("#FFFFFF"))
            mViewModel.subject = 0
            val entity: ExamEntity? = mViewModel.findCurrentExam()
            if (entity != null) {
                fillModeZeroFields(entity)
            }
        }

        showResultView(subject)
    }

    /**
     * Refills only the open tab's panel. With no current exam nothing is touched, so the panel
     * keeps the values shown for the previous car type. The fill method calls selectCarType again
     * with the entity's car_type, which moves the check mark away from the row just tapped if the
     * exam reports a different type.
     */
    private fun refreshSelectedMode() {
        val entity: ExamEntity? = mViewModel.findCurrentExam()
        val subject: Int = mViewModel.subject
        if (subject != 0) {
            if (subject != 1) {
                if (subject != 2) {
                    if (subject == 3 && entity != null) {
                        fillModeThreeFields(entity)
                    }
                } else if (entity != null) {
                    fillModeTwoFields(entity)
                }
            } else if (entity != null) {
                fillModeOneFields(entity)
            }
        } else if (entity != null) {
            fillModeZeroFields(entity)
        }

    }

    /**
     * Fills the subject 0 panel. An exam_time of 0 is the unset marker and shows the grey
     * placeholder; any other value is read as epoch milliseconds through Date. An exam_score of -1
     * likewise shows an empty field. A null car_type falls back to car type 0.
     */
    private fun fillModeZeroFields(entity: ExamEntity) {
        val binding: ActivityRecordScoreBinding = mDataBinding
        selectCarType(entity.car_type ?: 0)
        if (entity.exam_time == 0L) {
            binding.tvExamTimeOne.setText("请选择考试时间")
            binding.tvExamTimeOne.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.tvExamTimeOne.setText(DateFormatUtil.format(Date(entity.exam_time)))
            binding.tvExamTimeOne.setTextColor(Color.parseColor("#333333"))
        }

        if (entity.exam_score == -1) {
            binding.etExamScoreOne.setText("")
        } else {
            binding.etExamScoreOne.setText(entity.exam_score.toString())
        }

    }

    /**
     * Fills the subject 1 panel with the same rules as fillModeZeroFields, plus the location,
     * where null clears the field. Setting the location text fires its watcher, which writes the
     * value back through setExamLocation.
     */
    private fun fillModeOneFields(entity: ExamEntity) {
        val binding: ActivityRecordScoreBinding = mDataBinding
        selectCarType(entity.car_type ?: 0)
        if (entity.exam_time == 0L) {
            binding.tvExamTimeTwo.setText("请选择考试时间")
            binding.tvExamTimeTwo.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.tvExamTimeTwo.setText(DateFormatUtil.format(Date(entity.exam_time)))
            binding.tvExamTimeTwo.setTextColor(Color.parseColor("#333333"))
        }

        if (entity.exam_score == -1) {
            binding.etExamScoreTwo.setText("")
        } else {
            binding.etExamScoreTwo.setText(entity.exam_score.toString())
        }

        if (entity.exam_location == null) {
            binding.etExamLocationTwo.setText("")
        } else {
            binding.etExamLocationTwo.setText(entity.exam_location)
        }

    }

    /**
     * Fills the subject 2 panel, writing the Three views; it has the same shape as
     * fillModeOneFields.
     */
    private fun fillModeTwoFields(entity: ExamEntity) {
        val binding: ActivityRecordScoreBinding = mDataBinding
        selectCarType(entity.car_type ?: 0)
        if (entity.exam_time == 0L) {
            binding.tvExamTimeThree.setText("请选择考试时间")
            binding.tvExamTimeThree.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.tvExamTimeThree.setText(DateFormatUtil.format(Date(entity.exam_time)))
            binding.tvExamTimeThree.setTextColor(Color.parseColor("#333333"))
        }

        if (entity.exam_score == -1) {
            binding.etExamScoreThree.setText("")
        } else {
            binding.etExamScoreThree.setText(entity.exam_score.toString())
        }

        if (entity.exam_location == null) {
            binding.etExamLocationThree.setText("")
        } else {
            binding.etExamLocationThree.setText(entity.exam_location)
        }

    }

    /**
     * Fills the subject 3 panel, writing the Four views. As in fillModeZeroFields, there is no
     * location field to fill.
     */
    private fun fillModeThreeFields(entity: ExamEntity) {
        val binding: ActivityRecordScoreBinding = mDataBinding
        selectCarType(entity.car_type ?: 0)
        if (entity.exam_time == 0L) {
            binding.tvExamTimeFour.setText("请选择考试时间")
            binding.tvExamTimeFour.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.tvExamTimeFour.setText(DateFormatUtil.format(Date(entity.exam_time)))
            binding.tvExamTimeFour.setTextColor(Color.parseColor("#333333"))
        }

        if (entity.exam_score == -1) {
            binding.etExamScoreFour.setText("")
        } else {
            binding.etExamScoreFour.setText(entity.exam_score.toString())
        }

    }

    /**
     * Returns all four tabs to a white fill, a 1dp grey border and grey text, so selectTab only
     * has to style the chosen one.
     */
    private fun resetTabStyles() {
        val binding: ActivityRecordScoreBinding = mDataBinding
        binding.rtvSubjectOne.getShapeBuilder()
            ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
            ?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
            ?.setShapeStrokeColor(Color.parseColor("#FF979797"))
            ?.setShapeStrokeWidth(DensityUtils.dp2px(1))
            ?.into(binding.rtvSubjectOne)
        binding.rtvSubjectOne.setTextColor(Color.parseColor("#FF999999"))
        binding.rtvSubjectTwo.getShapeBuilder()
            ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
            ?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
            ?.setShapeStrokeColor(Color.parseColor("#FF979797"))
            ?.setShapeStrokeWidth(DensityUtils.dp2px(1))
            ?.into(binding.rtvSubjectTwo)
        binding.rtvSubjectTwo.setTextColor(Color.parseColor("#FF999999"))
        binding.rtvSubjectThree.getShapeBuilder()
            ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
            ?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
            ?.setShapeStrokeColor(Color.parseColor("#FF979797"))
            ?.setShapeStrokeWidth(DensityUtils.dp2px(1))
            ?.into(binding.rtvSubjectThree)
        binding.rtvSubjectThree.setTextColor(Color.parseColor("#FF999999"))
        binding.rtvSubjectFour.getShapeBuilder()
            ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
            ?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
            ?.setShapeStrokeColor(Color.parseColor("#FF979797"))
            ?.setShapeStrokeWidth(DensityUtils.dp2px(1))
            ?.into(binding.rtvSubjectFour)
        binding.rtvSubjectFour.setTextColor(Color.parseColor("#FF999999"))
    }

    /**
     * Called only from showResultView, just before one panel is shown again.
     */
    private fun hideResultViews() {
        val binding: ActivityRecordScoreBinding = mDataBinding
        // Hidden panels take no layout space.
        binding.llSubjectOne.setVisibility(View.GONE)
        binding.llSubjectTwo.setVisibility(View.GONE)
        binding.llSubjectThree.setVisibility(View.GONE)
        binding.llSubjectFour.setVisibility(View.GONE)
    }

    /**
     * Hides all panels first, then shows the one for the index. An index
     * outside 0..3 leaves every panel hidden.
     */
    private fun showResultView(subject: Int) {
        hideResultViews()
        val binding: ActivityRecordScoreBinding = mDataBinding
        if (subject != 0) {
            if (subject != 1) {
                if (subject != 2) {
                    if (subject == 3) {
                        binding.llSubjectFour.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding.llSubjectThree.setVisibility(View.VISIBLE)
                }
            } else {
                binding.llSubjectTwo.setVisibility(View.VISIBLE)
            }
        } else {
            binding.llSubjectOne.setVisibility(View.VISIBLE)
        }

    }

    /**
     * This is the only place the screen writes carType, so every check mark change in
     * selectCarType also reaches the view model.
     */
    private fun updateViewModelCarType(carType: Int) {
        mViewModel.carType = carType
    }

    /**
     * Opens a year-month-day picker. The starting date depends only on the index: 0 uses
     * startDate, 1 endDate, 2 registerDate and 3 deadlineDate. A null date or any other index
     * leaves today. The picked date goes to setExamTime only if checkExamTime accepts it;
     * otherwise the dialog closes with no change to the view model or the label.
     */
    private fun showDatePicker(tvExam: TextView, subject: Int) {
        val calendar: Calendar = Calendar.getInstance()
        if (subject != 0) {
            if (subject != 1) {
                if (subject != 2) {
                    if (subject == 3 && mViewModel.deadlineDate != null) {
                        calendar.setTime(mViewModel.deadlineDate!!)
                    }
                } else if (mViewModel.registerDate != null) {
                    calendar.setTime(mViewModel.registerDate!!)
                }
            } else if (mViewModel.endDate != null) {
                calendar.setTime(mViewModel.endDate!!)
            }
        } else if (mViewModel.startDate != null) {
            calendar.setTime(mViewModel.startDate!!)
        }

        // Calendar months are zero-based, so the range runs from 1 January 2000 to 31 December
        // 2054. set leaves the current time of day in both bounds.
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        startDate.set(2000, 0, 1)
        endDate.set(2054, 11, 31)
        // The lambda runs when the user confirms. date.time is epoch milliseconds, the same unit
        // the fill methods read from exam_time. The type flags show year, month and day and hide
        // hour, minute and second. setCyclic lets the wheels wrap around, and setDialog shows the
        // picker as a dialog.
        TimePickerBuilder(requireActivity()) { date, _ ->
            if (mViewModel.checkExamTime(date.time)) {
                mViewModel.setExamTime(date.time)
                tvExam.setText(DateFormatUtil.format(date))
                tvExam.setTextColor(Color.parseColor("#333333"))
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false)).setCancelText("取消").setSubmitText(
            "确定"
        ).setSubmitColor(Color.parseColor("#FF05CFAF")).setCancelColor(Color.parseColor("#FF999999"))
            .setContentTextSize(18).setSelectedTextColor(Color.parseColor("#FF05CFAF"))
            .setDividerColor(Color.parseColor("#00000000"))
            .setDate(calendar).setBackgroundColor(Color.parseColor("#FFFFFF")).setRangeDate(startDate, endDate)
            .setCyclic(true).setCenterLabel(true)
            .setDialog(true).build().show()
    }

    companion object {
        /**
         * Callers choose the data source: isRemote true makes initView call requestExamList, and
         * false makes it call initExams.
         */
        fun startActivity(context: Context, isRemote: Boolean) {
            val intent: Intent = Intent(context, RecordScoreActivity::class.java)
            intent.putExtra("RECORD_REMOTE", isRemote)
            context.startActivity(intent)
        }
    }
}
