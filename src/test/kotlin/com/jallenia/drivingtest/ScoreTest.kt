/*
 * Robolectric tests of the score screens: the score tab in MainActivity with one page per car
 * type, the form that records an exam, the exam-date rules in RecordScoreViewModel and the
 * score-query guide. Before a screen opens, records are put on the backend with
 * NetRepository.submitRecords. After a screen writes, getExamList reads them back. rows reads the
 * rendered result lines of the resumed ExamFragment, so assertions compare the text on screen.
 * Every test except the tourist one and the pure view-model and guide tests calls login first.
 */
package com.jallenia.drivingtest

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jallenia.drivingtest.repository.bean.ExamEntity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.ui.score.activity.RecordScoreActivity
import com.jallenia.drivingtest.ui.score.activity.ScoreQueryActivity
import com.jallenia.drivingtest.ui.score.fragment.ExamFragment
import com.jallenia.drivingtest.ui.score.fragment.ScoreFragment
import com.jallenia.drivingtest.ui.score.viewmodel.RecordScoreViewModel
import com.cstsdrivingtest.tutor.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import unnamed.NetRepository
import java.util.Calendar

class ScoreTest : AppTest() {
    /**
     * runBlocking makes the submit finish before the call returns, so the records already exist
     * when the screen that loads them opens.
     */
    private fun records(vararg exams: ExamEntity) = runBlocking { NetRepository().submitRecords(exams.toList()) }

    /**
     * The !! makes a test fail at once when the response carries no data.
     */
    private fun examList() = runBlocking { NetRepository().getExamList().data!! }

    /**
     * Opens MainActivity, switches to the score tab and returns its ScoreFragment; idle sits
     * between the click and the lookup so that the tab switch has taken effect first.
     */
    private fun openScoreTab(): ScoreFragment {
        val activity = start(MainActivity::class.java)
        activity.mDataBinding.tabScore.click()
        idle()
        return activity.fragment()
    }

    /** The rows (title, score, result) of the visible car type's page. */
    private fun rows(fragment: ScoreFragment): List<String> {
        // One ExamFragment per car type can be attached at the same time, and only the resumed one
        // is the page on screen; first throws if none is resumed.
        val page = fragment.childFragmentManager.fragments.filterIsInstance<ExamFragment>().first { it.isResumed }
        val container = page.mDataBinding.layoutContainer
        // mapNotNull drops children without a tv_subject_title, so only result rows count; each
        // row's title, score and result texts are joined with spaces, giving for example "科目一 85
        // 不合格".
        return (0 until container.childCount).mapNotNull { container.getChildAt(it).findViewById<TextView>(R.id.tv_subject_title) }
            .map { row ->
                val parent = row.parent as View
                listOf(R.id.tv_subject_title, R.id.tv_subject_score, R.id.tv_subject_res)
                    .joinToString(" ") { parent.findViewById<TextView>(it).text }
            }
    }

    @Test
    fun scoreTabShowsTheRecordsPerCarType() {
        login()
        // ExamEntity's second argument is the car type and its third the subject index, so these
        // are subjects 0 to 3 of car type 1, with scores on both sides of the pass marks; only the
        // first has an exam time.
        records(
            ExamEntity(1, 1, 0, 1_700_000_000_000, 85, ""), ExamEntity(2, 1, 1, 0, 80, ""),
            ExamEntity(3, 1, 2, 0, 89, ""), ExamEntity(4, 1, 3, 0, 90, "")
        )
        val fragment = openScoreTab()
        // The data is complete only when the view model reports loaded and four exam pages exist;
        // four is the page count every test here expects.
        idleUntil("the records") { fragment.mViewModel.loaded && fragment.getExamFragments().size == 4 }
        val binding = fragment.mDataBinding
        assertEquals("小车", binding.n.text)
        assertEquals(View.INVISIBLE, binding.c.visibility)
        assertEquals("学员0000", binding.o.text)
        assertEquals("提高正确率,同步答题数据", binding.p.text)
        assertEquals(1, binding.g.childCount)
        // One click on b moves the title from 小车 to 摩托车, and the page shown then holds the car
        // type 1 records.
        binding.b.click()
        idle()
        assertEquals("摩托车", binding.n.text)
        // the pass marks: 90 for subjects one, three and four, 80 for subject two
        assertEquals(listOf("科目一 85 不合格", "科目二 80 合格", "科目三 89 不合格", "科目四 90 合格"), rows(fragment))
        // Two more clicks reach the fourth type, 客车, where b is expected to be invisible.
        repeat(2) { binding.b.click() }
        assertEquals("客车", binding.n.text)
        assertEquals(View.INVISIBLE, binding.b.visibility)
        binding.f.click()
        startedActivity(VipProgrammeActivity::class.java)
        binding.e.click()
        startedActivity(ScoreQueryActivity::class.java)
    }

    @Test
    fun thePagesComeBackWhenTheScreenIsRebuilt() {
        login()
        // One car type 0 record is enough, because the test only needs some page rows to come back
        // after the rebuild.
        records(ExamEntity(0, 0, 0, 1_700_000_000_000, 85, ""))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().mDataBinding.tabScore.click()
        idle()
        idleUntil("the records") { controller.get().fragment<ScoreFragment>().getExamFragments().size == 4 }
        // recreate destroys and rebuilds the activity, so the ScoreFragment has to be fetched
        // again; the reference taken before would be stale.
        controller.recreate()
        val fragment = controller.get().fragment<ScoreFragment>()
        idleUntil("the records again") { fragment.getExamFragments().size == 4 }
        // The restored page must still render the car type 0 record, 85 against a pass mark of 90.
        idleUntil("the car page") { rows(fragment).contains("科目一 85 不合格") }
    }

    @Test
    fun aVipSeesTheDaysOfStudy() {
        login("13800000001", 1, 4)
        val fragment = openScoreTab()
        // For this account, p shows the study-day text and g is gone. The account in the first
        // test instead sees a prompt in p and one child in g.
        assertEquals("陪伴您学车的第1天", fragment.mDataBinding.p.text)
        assertEquals(View.GONE, fragment.mDataBinding.g.visibility)
    }

    @Test
    fun aTouristIsSentToLogin() {
        // There is no login first, so the tab opens for a tourist, and clicking d must lead to
        // LoginActivity.
        val fragment = openScoreTab()
        fragment.mDataBinding.d.click()
        startedActivity(LoginActivity::class.java)
    }

    @Test
    fun clearingEmptiesOnlyTheVisibleCarType() {
        login()
        // One record in car type 0 and one in car type 1, so the test can show that the clear
        // touches only the first, visible type.
        records(ExamEntity(0, 0, 0, 1_700_000_000_000, 90, ""), ExamEntity(1, 1, 0, 1_700_000_000_000, 80, ""))
        val fragment = openScoreTab()
        idleUntil("the records") { fragment.mViewModel.loaded }
        fragment.mDataBinding.a.click()
        confirmDialog()
        // A cleared record stays in the list with exam_score -1 instead of being removed, which is
        // why the check reads the score and not the list size.
        idleUntil("the deletion") { examList().first { it.car_type == 0 }.exam_score == -1 }
        assertEquals(80, examList().first { it.car_type == 1 }.exam_score)
    }

    @Test
    fun recordingAScoreSavesItAndTheScoreTabShowsIt() {
        login()
        val fragment = openScoreTab()
        idleUntil("the records") { fragment.getExamFragments().size == 4 }
        fragment.mDataBinding.d.click()
        val activity = startedActivity(RecordScoreActivity::class.java)
        val binding = activity.mDataBinding
        // Sixteen default records, four car types times four subjects, must exist before the form
        // is used.
        idleUntil("the default records") { examList().size == 16 }
        // The ...Two views pick car type 1 and subject index 1, as the saved record read back
        // below confirms.
        binding.llCarTypeTwo.click()
        binding.rtvSubjectTwo.click()
        binding.tvExamTimeTwo.click()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2026, Calendar.MARCH, 2)
            getButton(DialogInterface.BUTTON_POSITIVE).click()
        }
        idle()
        // The date chosen in the picker is shown as yyyy-MM-dd.
        assertEquals("2026-03-02", binding.tvExamTimeTwo.text)
        binding.etExamScoreTwo.setText("85")
        binding.etExamLocationTwo.setText("东区考场")
        binding.btnSubmit.click()
        // The activity finishing marks the end of the save.
        idleUntil("the save") { activity.isFinishing }
        assertEquals("保存成功", toast())
        val saved = examList().first { it.car_type == 1 && it.exam_subject == 1 }
        assertEquals(85 to "东区考场", saved.exam_score to saved.exam_location)
        // Moving q to item 1 brings up car type 1's page; 85 passes there because subject two's
        // mark is 80.
        fragment.mDataBinding.q.currentItem = 1
        idleUntil("the new record") { rows(fragment).contains("科目二 85 合格") }
    }

    @Test
    fun theScoreFieldTakesZeroToAHundred() {
        login()
        val binding = start(RecordScoreActivity::class.java, Intent().putExtra("RECORD_REMOTE", false)).mDataBinding
        // 101 is rejected and leaves the field empty, while both 0 and 100 are kept, so the
        // accepted range includes both ends.
        binding.etExamScoreOne.setText("101")
        assertEquals("", binding.etExamScoreOne.text.toString())
        binding.etExamScoreOne.setText("100")
        assertEquals("100", binding.etExamScoreOne.text.toString())
        binding.etExamScoreOne.setText("0")
        assertEquals("0", binding.etExamScoreOne.text.toString())
    }

    @Test
    fun anExamDateMustFollowTheEarlierSubjects() {
        // One day in milliseconds; the dates below are offsets from the subject-one exam time.
        val day = 86_400_000L
        val first = 1_700_000_000_000
        val model = RecordScoreViewModel().apply {
            // In car type 3, subject one has a time and a score, and subject two has no time and
            // the score -1.
            examList = listOf(ExamEntity(0, 3, 0, first, 90, ""), ExamEntity(1, 3, 1, 0, -1, ""))
            carType = 3
        }
        // Before subject is set, a date a day earlier than subject one is accepted; with subject
        // 1, the same date is refused with a toast.
        assertTrue(model.checkExamTime(first - day))
        model.subject = 1
        assertFalse(model.checkExamTime(first - day))
        assertEquals("当前考试时间不能早于科目一的时间", toast())
        // Sixty seconds after subject one is still the same day and is refused; a full day later
        // is accepted.
        assertFalse(model.checkExamTime(first + 60_000))
        assertEquals("当前考试时间不能和科目一同一天", toast())
        assertTrue(model.checkExamTime(first + day))
        model.subject = 3
        // Subject index 3 is also checked against the earlier subjects; two days after subject one
        // passes, even though subject two has no time.
        assertTrue(model.checkExamTime(first + 2 * day))
    }

    @Test
    fun scoreQueryGuideShowsThreeStepsPerTab() {
        val activity = start(ScoreQueryActivity::class.java)
        // The adapter's data is the list of step images, so comparing it shows which tab's three
        // steps are on screen.
        val adapter = activity.mDataBinding.recyclerView.adapter as com.jallenia.drivingtest.ui.score.adapter.ScoreQueryStepAdapter
        assertEquals(listOf(R.drawable.img_score_query_one, R.drawable.img_score_query_two, R.drawable.img_score_query_three), adapter.data)
        // The computer tab swaps the data inside the same adapter instance, which is why the
        // adapter taken before the click still reflects the change.
        activity.mDataBinding.layoutQueryComputer.click()
        assertEquals(listOf(R.drawable.icon_computer_query_one, R.drawable.icon_computer_query_two, R.drawable.icon_computer_query_three), adapter.data)
        assertEquals(View.VISIBLE, activity.mDataBinding.ivImageComputer.visibility)
    }
}
