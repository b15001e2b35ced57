/*
 * Exercises the mine tab and the statistics screens it leads to against the StubServer. Each test
 * logs in, with VIP for some subjects in one case, and seeds answers and exams through answer
 * before opening a screen. It then checks counts, percentages and grades that follow from those
 * seeds, and where each entry leads. answer records one exam per call, passing when the score is
 * at least 90, and always reports a time of 600, which is why the scores screen shows ten minutes.
 */
package com.jallenia.drivingtest

import android.content.Intent
import android.view.View
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamScroesActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.ui.mine.activity.AnswerInfoActivity
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity
import com.jallenia.drivingtest.ui.mine.activity.CustomerServiceActivity
import com.jallenia.drivingtest.ui.mine.activity.FeedbackActivity
import com.jallenia.drivingtest.ui.mine.activity.SetActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.fragment.MineFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DeviceIdProvider
import unnamed.NetRepository

class MineTest : AppTest() {
    private fun openMineTab(): MineFragment {
        // The tab is clicked and the looper idled so the mine fragment is attached before
        // fragment() looks it up.
        val activity = start(MainActivity::class.java)
        activity.mDataBinding.tabMine.click()
        idle()
        return activity.fragment()
    }

    /** Answers [right] of the first questions of [subject] right and the rest of [count] wrong, then records an exam. */
    private fun answer(subject: Int, count: Int, right: Int, score: Int) = runBlocking {
        val repository = NetRepository()
        // Takes the question ids the server lists for [subject], and throws if it returns none.
        val ids = repository.getQuestionIds(1, 0, subject, 1).data!!.ids!!
        // For example count 4 and right 3 give answers 1, 1, 1, 0 to the first four ids.
        ids.take(count).forEachIndexed { i, qid -> repository.examAnswer(qid, if (i < right) 1 else 0, "test") }
        // The pass flag is 1 only for a score of 90 or more, so 95 passes and 60 fails.
        repository.examExamination(1, subject, 600, score, if (score >= 90) 1 else 0)
    }

    @Test
    fun aNonVipSeesGreyRightsOfAllStagesAndTheTools() {
        login()
        val fragment = openMineTab()
        val binding = fragment.mDataBinding
        assertEquals("学员0000", binding.w.text)
        assertEquals("全国小车题库", binding.A.text)
        assertEquals("提高正确率,同步答题数据", binding.C.text)
        assertEquals("开通会员", binding.x.text)
        // Without VIP, all four views show, each in the same color checked next.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(binding.d, binding.e, binding.f, binding.g).map { it.visibility })
        assertEquals(0xFF666666.toInt(), binding.d.currentTextColor)
        assertEquals(1, binding.a.childCount)
        // The tool list loads asynchronously, and all eight entries must be present before any is
        // clicked.
        idleUntil("the tools") { binding.n.adapter!!.itemCount == 8 }
        val adapter = binding.n.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Listed in adapter order, so the list's index is the position clicked.
        val screens = listOf(
            WrongAndCollectActivity::class.java, WrongAndCollectActivity::class.java, AnswerInfoActivity::class.java,
            TranscriptsActivity::class.java, ThreeForcesTestActivity::class.java, FeedbackActivity::class.java,
            CompensateActivity::class.java, CustomerServiceActivity::class.java
        )
        screens.forEachIndexed { i, screen ->
            adapter.clickItem(i)
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        binding.A.click()
        // This entry opens the car-type screen with FROM_SELECT set.
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("FROM_SELECT", false))
        binding.B.click()
        startedActivity(SetActivity::class.java)
        binding.x.click()
        startedActivity(VipActivity::class.java)
    }

    @Test
    fun aVipSeesTheRightsOfItsStagesForTheCarType() {
        // The car type is set before login, so the tab opens with the motorcycle already chosen.
        DeviceIdProvider.setCarType(CarTypeEnum.MOTORCYCLE)
        // VIP for subjects 1, 2 and 4.
        login("13800000001", 1, 2, 4)
        val binding = openMineTab().mDataBinding
        // stages two and three apply to the trolley only
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE), listOf(binding.d, binding.e, binding.f, binding.g).map { it.visibility })
        assertEquals(0xFF5B2F14.toInt(), binding.d.currentTextColor)
        assertEquals("陪伴您学车的第1天", binding.C.text)
        assertEquals("会员续费", binding.x.text)
        assertEquals(View.GONE, binding.a.visibility)
    }

    @Test
    fun theSwitchChoosesWhichStatisticsShow() {
        login()
        // Subject 1: four answers with three right, and an exam of 95 that passes.
        answer(1, 4, 3, 95)
        // Subject 4: two answers with one right, and an exam of 60 that fails.
        answer(4, 2, 1, 60)
        val fragment = openMineTab()
        val binding = fragment.mDataBinding
        // Waits until both sets of statistics are loaded and subject 1's four answers are on show.
        idleUntil("the statistics") { fragment.mViewModel.unselectedStats().value != null && binding.r.text == "4" }
        // Three of four right is 75%, and one passed exam of one is 100%.
        assertEquals("正确率75%", binding.s.text.toString())
        assertEquals("及格率100%", binding.u.text.toString())
        // The switch swaps to the other set: 2 answers, 1 of 2 right for 50%, and no passed exam
        // for 0%.
        binding.z.click()
        assertEquals("2", binding.r.text)
        assertEquals("正确率50%", binding.s.text.toString())
        assertEquals("及格率0%", binding.u.text.toString())
        assertTrue(binding.q.isChecked)
    }

    @Test
    fun answerInfoShowsTheSubjectsCountsAndLinks() {
        login()
        // Three answers with two right leave one error, and 92 gives one passed exam.
        answer(4, 3, 2, 92)
        val activity = start(AnswerInfoActivity::class.java)
        val binding = activity.mDataBinding
        // Switching to subject four triggers the load that fills the counts.
        binding.tvSubject4.click()
        idleUntil("the counts") { binding.tvCompletedCount.text == "3" }
        assertEquals("1", binding.tvErrorCount.text)
        assertEquals("1", binding.tvPassCount.text)
        assertEquals(50, binding.pbCompletion.progress)
        binding.tvMockExam.click()
        // The mock exam opens for the subject chosen on this screen.
        assertEquals(StageEnum.STAGE4, startedActivity(MockExamActivity::class.java).intent.getSerializableExtra("STAGE_ENUM"))
        binding.tvMyError.click()
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("IS_WRONG", false))
        binding.clVipEntry.click()
        startedActivity(VipActivity::class.java)
    }

    @Test
    fun transcriptsShowTheGradesAndTheChart() {
        login()
        // Count 0 records only the exam, so these two calls add two grades, 80 and then 96.
        answer(1, 0, 0, 80)
        answer(1, 0, 0, 96)
        val activity = start(TranscriptsActivity::class.java, Intent().putExtra("SUBJECT_ID", StageEnum.STAGE1))
        val binding = activity.mDataBinding
        idleUntil("the grades") { binding.recyclerView.adapter!!.itemCount == 2 }
        // The latest grade, 96, is the one shown.
        assertEquals("96", binding.tvCurrentScore.text)
        assertEquals("96分", binding.tvScore.text)
        assertEquals(2, binding.lineChart.data!!.dataSets.size)
        binding.tvSubjectFour.click()
        // Subject four has no grades, so the score shows "--".
        idleUntil("subject four") { binding.tvScore.text == "--" }
        assertEquals("科目四", binding.tvSubject.text)
        // The chart keeps two data sets even with no grades.
        assertEquals(2, binding.lineChart.data!!.dataSets.size)
        idle()
        // With no grades the list shows its empty layout, whose button opens a subject-four mock
        // exam.
        val empty = (binding.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).emptyLayout!!
        empty.findViewById<View>(com.cstsdrivingtest.tutor.R.id.tv_start_exam).click()
        assertEquals(StageEnum.STAGE4, startedActivity(MockExamActivity::class.java).intent.getSerializableExtra("STAGE_ENUM"))
        binding.vipBanner.click()
        startedActivity(VipActivity::class.java)
    }

    @Test
    fun mockExamScoresShowTheLatestGradeAndShareIt() {
        login()
        answer(1, 0, 0, 88)
        val activity = start(MockExamScroesActivity::class.java, Intent().putExtra("stageEnum", StageEnum.STAGE1))
        val binding = activity.mDataBinding
        // 88 is below 90, so the grade shows as failed.
        idleUntil("the grade") { binding.scoreText.text == "88" }
        assertEquals("不及格", binding.passText.text)
        // The 600 seconds from answer show as 10 minutes 0 seconds.
        assertEquals("用时：10分0秒", binding.tvUsedTime.text)
        binding.btnShare.click()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        binding.toolbar.tvRight.click()
        startedActivity(TranscriptsActivity::class.java)
        binding.btnVipProgramme.click()
        startedActivity(VipProgrammeActivity::class.java)
    }
}
