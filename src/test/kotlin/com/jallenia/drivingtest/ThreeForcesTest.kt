/*
 * Tests of the three-force question sets opened from ThreeForcesTestActivity: the practice screen
 * that judges each answer, the exam that counts right answers, and the choice rules in
 * SanLiKaoShiViewModel. open clicks one entry and returns once an activity start is pending, which
 * each test then takes with startedActivity. Question ids 901 to 905 form the set the screens are
 * expected to use.
 */
package com.jallenia.drivingtest

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.ui.home.activity.SanLiAnswerActivity
import com.jallenia.drivingtest.ui.home.activity.SanLiLianXiAnswerActivity
import com.jallenia.drivingtest.ui.home.fragment.SanLiKaoShiAnswerFragment
import com.jallenia.drivingtest.ui.home.fragment.SanLiLianXiAnswerFragment
import com.jallenia.drivingtest.ui.home.viewmodel.SanLiKaoShiViewModel
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import unnamed.SyncManager

class ThreeForcesTest : AppTest() {
    private fun open(entry: (ThreeForcesTestActivity) -> View) {
        val activity = start(ThreeForcesTestActivity::class.java)
        entry(activity).click()
        // peekNextStartedActivity only looks at the pending intent without consuming it, so
        // startedActivity can still take it afterwards.
        idleUntil("the three-force set") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
    }

    @Test
    fun practiceJudgesEachQuestion() {
        open { it.mDataBinding.tvPractice }
        val activity = startedActivity(SanLiLianXiAnswerActivity::class.java)
        assertEquals(listOf(901, 902, 903, 904, 905), activity.intent.getIntegerArrayListExtra("IDS"))
        // A page counts only once it is resumed and its question has loaded, because pages can be
        // attached before their data arrives.
        fun page() = activity.supportFragmentManager.fragments.filterIsInstance<SanLiLianXiAnswerFragment>()
            .firstOrNull { it.isResumed && it.mViewModel.question.value != null }
        idleUntil("the question") { page() != null }
        val page = page()!!
        assertTrue(page.mDataBinding.tvStem.text.startsWith("请记住"))
        (page.mDataBinding.recycleView.adapter as BaseQuickAdapter<*, *>).clickItem(1)
        assertEquals("回答正确", page.mDataBinding.tvAnswerResult.text)
        assertEquals("对1 错0", activity.mDataBinding.tvResult.text)
    }

    @Test
    fun theExamCountsTheRightAnswers() {
        open { it.mDataBinding.tvExam }
        val activity = startedActivity(SanLiAnswerActivity::class.java)
        idle()
        val exam = activity.fragment<SanLiKaoShiAnswerFragment>()
        // One options adapter serves every question; after tvNext it holds the next question's
        // four options.
        val options = exam.mDataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        assertEquals("1/5", exam.mDataBinding.tvProgress.text)
        assertEquals(4, options.itemCount)
        options.clickItem(1)
        exam.mDataBinding.tvNext.click()
        // Two answers are given before the submit, and the result counts one right out of five.
        assertEquals("2/5", exam.mDataBinding.tvProgress.text)
        options.clickItem(0)
        exam.mDataBinding.tvSubmit.click()
        // Submit opens a confirm dialog first; its tv_confirm leads to a second dialog with the
        // score, whose own tv_confirm finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).click()
        val result = ShadowDialog.getLatestDialog()
        assertEquals("答对1题，共5题", result.findViewById<TextView>(R.id.tv_score).text)
        result.findViewById<View>(R.id.tv_confirm).click()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun singleChoiceReplacesTheChoiceAndMultipleChoiceToggles() {
        val model = SanLiKaoShiViewModel()
        // The view model reads the synced "sanli" questions, so the sync has to run before start.
        runBlocking { SyncManager.sync("sanli") }
        model.start(listOf(902, 903))
        // Question 902 is single choice: choosing 0 then 2 leaves only 2, stored 1-based as "3".
        model.select(0)
        model.select(2)
        assertEquals("3", model.answers[902])
        model.show(1)
        // Question 903 is multiple choice: 0, 1, 3, 1 turns 1 on and then off again, leaving 0 and
        // 3, stored as "14".
        listOf(0, 1, 3, 1).forEach(model::select)
        assertEquals("14", model.answers[903])
        // Option 1 is chosen once more before submit, which counts one right answer across the two
        // questions.
        model.select(1)
        assertEquals(1, model.submit())
    }
}
