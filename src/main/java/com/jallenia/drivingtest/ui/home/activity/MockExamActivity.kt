/*
 * Timed mock exam. The view model is switched to exam mode, loads the stage's paper and prepares
 * the question bank, and only then are the pager built and the countdown started. Handing in comes
 * from the toolbar button after a confirmation or from the timer running out. Both paths go
 * through submit, which records the score and the seconds used, then opens the stage's score list
 * and closes this screen.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.fragment.QuestionPager
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.util.DialogUtil
import com.obsadex.drivingtest.databinding.ActivityMockExamBinding
import unnamed.CountdownTimer

/** A timed mock exam; handing it in records the score and shows the stage's exam scores. */
class MockExamActivity : BusinessBaseActivity<AnswerActivityViewModel, ActivityMockExamBinding>() {
    companion object Launcher {
        /**
         * 45 minutes, that is 2700 seconds, passed to the countdown.
         */
        const val EXAM_SECONDS = 45 * 60

        fun startActivity(context: Context, stage: StageEnum) {
            context.startActivity(Intent(context, MockExamActivity::class.java).putExtra("STAGE_ENUM", stage))
        }
    }

    private lateinit var stage: StageEnum
    private var pager: QuestionPager? = null
    private var startTime = 0L
    private var submitted = false

    override fun getLayoutId() = R.layout.activity_mock_exam

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        // Unlike practice, a missing stage falls back to subject one instead of failing.
        stage = intent.getSerializableExtra("STAGE_ENUM") as? StageEnum ?: StageEnum.STAGE1
        mViewModel.mode = AnswerActivityViewModel.MODE_EXAM
        // Subject comes before category here, the reverse of the bank key: subject 1 with category
        // 2 gives exam_1_2 but bank_2_1.
        mViewModel.source = "exam_${stage.subject}_${mViewModel.category}"
        mDataBinding.toolbar.tvTitle.text = "${stage.title}模拟考试"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.toolbar.tvRight.text = "交卷"
        mDataBinding.toolbar.tvRight.visibility = View.VISIBLE
        mViewModel.loadPaper(stage) { ids ->
            mViewModel.prepare("bank_${mViewModel.category}_${stage.subject}") { start(ids) }
        }
    }

    private fun start(ids: List<Int>) {
        val pager = QuestionPager(this, mDataBinding.viewPager, ids) { showProgress() }.also { pager = it }
        mDataBinding.tvMenu.setOnClickListener { pager.showMenu(this) }
        mDataBinding.toolbar.tvRight.setOnClickListener {
            DialogUtil.showConfirmDialog(this, "确认交卷？", "已答${pager.results.size}题，共${ids.size}题", onConfirm = { submit() })
        }
        startTime = System.currentTimeMillis()
        // Each tick's value is split into minutes and seconds: 2700 shows 45:00 and 125 shows
        // 02:05.
        CountdownTimer.start(EXAM_SECONDS, onTick = {
            mDataBinding.tvTimer.text = String.format("剩余 %02d:%02d", it / 60, it % 60)
        }, onFinish = { submit() }, scope = lifecycleScope)
        showProgress()
    }

    private fun showProgress() {
        val pager = pager ?: return
        mDataBinding.tvMenu.text = "已答${pager.results.size}/${pager.ids.size}"
    }

    /** Scores the paper from the answers given and records it. */
    fun submit() {
        val pager = pager ?: return
        // The dialog and the timer can both call submit; the flag keeps the exam from being
        // recorded twice.
        if (submitted) return
        submitted = true
        val score = AnswerActivityViewModel.score(pager.rightCount(), pager.ids.size)
        // Elapsed time is in whole seconds, truncated: 125500 ms used gives 125.
        mViewModel.submitExam(stage, (System.currentTimeMillis() - startTime) / 1000, score) {
            MockExamScroesActivity.startActivity(this, stage)
            finish()
        }
    }

    override fun initDataObserver() {}
}
