/*
 * Tests the practice flows against the StubServer. AnswerActivity shows one question page per id
 * and judges the choices, keeps a right and wrong tally and records wrong answers and collections
 * on the server. Its menu marks each question answered right, wrong or not at all. The tests also
 * check the mock exam's score, the pure rules in judge and score, and the screens that open a
 * practice: chapters, wrong questions, must-do papers behind VIP, and traffic signs. page waits
 * for the question on show, and the tests call it after every move.
 */
package com.jallenia.drivingtest

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.ImageDetailActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamScroesActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.TrafficSignActivity
import com.jallenia.drivingtest.ui.home.activity.TrafficSignListActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.home.fragment.SanLiLianXiAnswerFragment
import com.jallenia.drivingtest.ui.home.fragment.WrongAndCollectFragment
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.WrongAndCollectViewModel
import com.obsadex.drivingtest.databinding.BottomSheetSbjMenuBinding
import com.obsadex.drivingtest.databinding.ItemClassifyBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import unnamed.DeviceIdProvider
import unnamed.NetRepository

class PracticeTest : AppTest() {
    /**
     * Opens a stage-one practice on the given question ids, in that order.
     */
    private fun practice(ids: List<Int>) = start(AnswerActivity::class.java, Intent()
        .putExtra("CHAPTER_ID", "1_0_1_1").putIntegerArrayListExtra("IDS", ArrayList(ids)).putExtra("STAGE_ENUM", StageEnum.STAGE1))

    /** The question page on show, once its question is loaded. */
    private fun page(activity: androidx.fragment.app.FragmentActivity, qid: Int? = null): SanLiLianXiAnswerFragment {
        // Several question pages can exist at once, so filtering on isResumed and, when given, the
        // loaded question's qid picks the page on show.
        fun shown() = activity.supportFragmentManager.fragments.filterIsInstance<SanLiLianXiAnswerFragment>()
            .firstOrNull { it.isResumed && it.mViewModel.question.value?.qid?.let { q -> qid == null || q == qid } == true }
        idleUntil("the question") { shown() != null }
        return shown()!!
    }

    private fun SanLiLianXiAnswerFragment.choose(position: Int) =
        (mDataBinding.recycleView.adapter as BaseQuickAdapter<*, *>).clickItem(position)

    /**
     * The qids the server holds as wrong answers for [subject].
     */
    private fun wrong(subject: Int) = runBlocking { NetRepository().getMyWrong(0, subject, 1).data!!.qids }

    @Test
    fun answeringShowsTheResultRecordsItAndTheMenuFollows() {
        login()
        val activity = practice(listOf(101, 102, 105))
        val first = page(activity)
        assertEquals("判断题", first.mDataBinding.tvQuestionType.text)
        // Question 101 is a true-false question, and option 0 is right.
        first.choose(0)
        assertEquals("回答正确", first.mDataBinding.tvAnswerResult.text)
        assertEquals(View.VISIBLE, first.mDataBinding.clAnswerResult.visibility)
        activity.mDataBinding.viewPager.currentItem = 1
        val second = page(activity, 102)
        // Option 0 is wrong for question 102, so the right answer is shown.
        second.choose(0)
        assertEquals("回答错误", second.mDataBinding.tvAnswerResult.text)
        assertEquals("正确答案：B", second.mDataBinding.tvRightAnswer.text.toString())
        // The tally counts one right and one wrong.
        assertEquals("对1 错1", activity.mDataBinding.tvResult.text)
        idleUntil("the wrong answer recorded") { wrong(1) == listOf(102) }
        activity.mDataBinding.tvCollect.click()
        idleUntil("collecting") { activity.mDataBinding.tvCollect.text == "已收藏" }
        assertEquals(listOf(102), runBlocking { NetRepository().getMyCollect(0, 1, 1).data!!.qids })
        activity.mDataBinding.tvMenu.click()
        val menu = DataBindingUtil.getBinding<BottomSheetSbjMenuBinding>(
            ShadowDialog.getLatestDialog().findViewById<View>(com.cstsdrivingtest.tutor.R.id.recycler_view))!!
        val adapter = menu.recyclerView.adapter as BaseQuickAdapter<*, *>
        // The menu statuses follow the answers: right 1, wrong 2, unanswered 0.
        assertEquals(listOf(1, 2, 0), adapter.data.map { (it as SbjMenuBean).status })
        // Picking menu item 2 moves the pager to question 105.
        adapter.clickItem(2)
        val third = page(activity, 105)
        assertEquals("多选题", third.mDataBinding.tvQuestionType.text)
        // A multiple-choice answer is judged only on tvSure, and one option is refused.
        third.choose(0)
        third.mDataBinding.tvSure.click()
        assertEquals("请至少选择两项", toast())
        val row = { position: Int, id: Int -> third.mDataBinding.recycleView.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(id) }
        // an option chosen and chosen again gets its plain letter back
        repeat(2) { third.choose(1); idle() }
        assertEquals(0xFF1E1E35.toInt(), (row(1, com.cstsdrivingtest.tutor.R.id.m_tv_type) as android.widget.TextView).currentTextColor)
        // Options 0 and 2 together make up the right answer.
        third.choose(2)
        third.mDataBinding.tvSure.click()
        assertEquals("回答正确", third.mDataBinding.tvAnswerResult.text)
        val badge = { row(0, com.cstsdrivingtest.tutor.R.id.tv_style) }
        // The answer badge on row 0 is drawn after the result shows, so the test waits for it.
        idleUntil("the 答案 badge filled") { badge()?.isShown == true && badge()!!.background != null }
    }

    @Test
    fun judgingTakesExactlyTheRightOptionsInAnyOrder() {
        // judge compares the answer key with the chosen options as sets of digits, ignoring order.
        assertTrue(AnswerFragmentViewModel.judge(2, "2"))
        assertFalse(AnswerFragmentViewModel.judge(1, "2"))
        // Key 31 against choice "13" holds, since both have the digits 1 and 3.
        assertTrue(AnswerFragmentViewModel.judge(31, "13"))
        assertFalse(AnswerFragmentViewModel.judge(1, "13"))
        // An extra digit fails, as does a missing one in the line above.
        assertFalse(AnswerFragmentViewModel.judge(134, "13"))
        // A null choice never matches.
        assertFalse(AnswerFragmentViewModel.judge(1, null))
    }

    @Test
    fun theMockExamScoresThePaperAndRecordsIt() {
        login()
        val activity = start(MockExamActivity::class.java, Intent().putExtra("STAGE_ENUM", StageEnum.STAGE1))
        // The paper is loaded when the menu counts 0 of 6 answered, with 45 minutes on the timer.
        idleUntil("the paper") { activity.mDataBinding.tvMenu.text == "已答0/6" }
        assertTrue(activity.mDataBinding.tvTimer.text.startsWith("剩余 45:00"))
        val first = page(activity)
        // Answers the first question with its own right key, so exactly one of six is right.
        first.mViewModel.submitAnswer(first.mViewModel.question.value!!.right_key!!.toInt())
        assertEquals("已答1/6", activity.mDataBinding.tvMenu.text)
        // The toolbar's right button asks to hand in, and the dialog confirms it.
        activity.mDataBinding.toolbar.tvRight.click()
        confirmDialog()
        idleUntil("the exam recorded") { activity.isFinishing }
        startedActivity(MockExamScroesActivity::class.java)
        val grades = runBlocking { NetRepository().getGradeList(1, 1).data!!.list!! }
        // One right out of six scores 16: 100 / 6 is 16.67, cut to 16.
        assertEquals(16, grades.single().score)
    }

    @Test
    fun theScoreIsTheShareOfRightAnswersAndNinetyPasses() {
        // score is right answers times 100 over the total, with integer division.
        assertEquals(100, AnswerActivityViewModel.score(6, 6))
        // 5 of 6 gives 500 / 6 = 83.
        assertEquals(83, AnswerActivityViewModel.score(5, 6))
        assertEquals(90, AnswerActivityViewModel.score(90, 100))
        // No questions score 0 rather than dividing by zero.
        assertEquals(0, AnswerActivityViewModel.score(0, 0))
        assertEquals(90, AnswerActivityViewModel.PASS_SCORE)
    }

    @Test
    fun aChapterOpensPracticeOnItsQuestions() {
        val activity = start(ClassifyTestActivity::class.java, Intent().putExtra("STAGE_ENUM", StageEnum.STAGE1))
        val list = activity.mDataBinding.recyclerView
        idleUntil("the chapters") { list.findViewHolderForAdapterPosition(0) != null }
        val chapters = DataBindingUtil.getBinding<ItemClassifyBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("章节练习", chapters.tvTitle.text)
        val first = chapters.recyclerView.adapter as BaseQuickAdapter<*, *>
        // The first chapter has three questions.
        assertEquals(3, (first.data[0] as com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean).question_num)
        first.clickItem(0)
        idleUntil("the practice") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
        // The practice gets that chapter's ids in order.
        assertEquals(listOf(101, 102, 104), startedActivity(AnswerActivity::class.java).intent.getIntegerArrayListExtra("IDS"))
    }

    @Test
    fun wrongQuestionsArePractisedAndCleared() {
        login()
        // Answering question 104 with 0 records it as wrong for this account.
        runBlocking { NetRepository().examAnswer(104, 0, "test") }
        val controller = Robolectric.buildActivity(WrongAndCollectActivity::class.java,
            Intent().putExtra("IS_WRONG", true).putExtra("STAGE_ENUM", StageEnum.STAGE1)).create().start()
        val activity = controller.get()
        val fragment = activity.fragment<WrongAndCollectFragment>()
        // tapped before the lists load
        fragment.mDataBinding.tvPracticeWrong.click()
        // With no list loaded yet, the button refuses to start a practice.
        assertEquals("暂无错题", toast())
        // Resuming starts the loads that fill the counts.
        controller.resume()
        idleUntil("the counts") { fragment.mDataBinding.tvQidNumbers.text == "1" && fragment.mDataBinding.tvCollectNumbers.text == "1" }
        fragment.mDataBinding.tvPracticeWrong.click()
        val practice = startedActivity(AnswerActivity::class.java).intent
        // The wrong-question practice gets a fixed chapter id and only the one wrong id.
        assertEquals("7_7_7_7_7" to listOf(104), practice.getStringExtra("CHAPTER_ID") to practice.getIntegerArrayListExtra("IDS"))
        activity.mDataBinding.toolbar.tvRight.click()
        confirmDialog()
        // The toolbar's right button clears the lists once the dialog is confirmed.
        idleUntil("clearing") { fragment.mDataBinding.tvCollectNumbers.text == "0" }
        // The server's wrong list for subject 1 is empty afterwards.
        assertEquals(emptyList<Int>(), wrong(1))
    }

    @Test
    fun todaysCountsAndAllCountsGoToTheirOwnLists() {
        login()
        runBlocking { NetRepository().collectQuestion(401, 1) }
        val model = WrongAndCollectViewModel()
        // With flag 0 the result goes to collectQidsLiveData, and wrongQidsLiveData stays null.
        model.getCollectQids(4, 0)
        idleUntil("all collected") { model.collectQidsLiveData.value != null }
        assertNull(model.wrongQidsLiveData.value)
        // With flag 1 the result goes to wrongQidsLiveData instead.
        model.getCollectQids(4, 1)
        idleUntil("today's collected") { model.wrongQidsLiveData.value != null }
        assertEquals(listOf(401), model.wrongQidsLiveData.value!!.qids)
    }

    @Test
    fun mustDoPapersStayLockedWhenThePurchaseIsUnpaid() {
        login()
        val activity = start(MustDoActivity::class.java, Intent().putExtra("STAGE_ENUM", StageEnum.STAGE1))
        idleUntil("the combos") { activity.mViewModel.getVipComboList().value != null }
        // Each locked paper opens the pay dialog, and each payment channel creates an order on the
        // server.
        activity.mDataBinding.imageViewOne.click()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.cstsdrivingtest.tutor.R.id.tv_pay_wx).click()
        // WeChat isn't installed on the test device, so that payment stops with a toast.
        idleUntil("the WeChat order") { toast() == "未安装微信" }
        activity.mDataBinding.openVipText.click()
        ShadowDialog.getLatestDialog().findViewById<View>(com.cstsdrivingtest.tutor.R.id.tv_pay_ali).click()
        // The Alipay payment ends unpaid.
        idleUntil("the Alipay order") { toast() == "支付未完成" }
        // Both attempts reached the server as orders.
        assertEquals(2, server.orderCount())
        // Neither order made the account VIP, and the open-VIP entry still shows.
        assertFalse(DeviceIdProvider.isVip())
        assertEquals(View.VISIBLE, activity.mDataBinding.openVipText.visibility)
    }

    @Test
    fun aVipOpensTheMustDoPaper() {
        // VIP for subject 1 unlocks that subject's must-do papers.
        login("13800000001", 1)
        val activity = start(MustDoActivity::class.java, Intent().putExtra("STAGE_ENUM", StageEnum.STAGE1))
        idleUntil("the papers") { activity.mViewModel.getSecondPaperList().isNotEmpty() }
        activity.mDataBinding.imageViewTwo.click()
        // The second paper opens practice on its own ids.
        assertEquals(listOf(103, 105, 106), startedActivity(AnswerActivity::class.java).intent.getIntegerArrayListExtra("IDS"))
    }

    @Test
    fun trafficSignsByCategoryOpenTheirPicture() {
        val activity = start(TrafficSignActivity::class.java)
        val adapter = activity.mDataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        // Two sign categories, with four signs in the first.
        idleUntil("the categories") { adapter.itemCount == 2 }
        adapter.clickItem(0)
        val list = startedActivity(TrafficSignListActivity::class.java)
        val signs = list.mDataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        idleUntil("the signs") { signs.itemCount == 4 }
        assertEquals("警告标志", list.mDataBinding.toolbar.tvTitle.text)
        // A sign's picture URL is the server's URL followed by the image path.
        signs.clickItem(1)
        val detail = startedActivity(ImageDetailActivity::class.java)
        assertEquals(server.url() + "img/sign/2.png", detail.intent.getStringExtra("IMAGE_URL"))
        assertEquals("图文详情", detail.mDataBinding.toolbar.tvTitle.text)
        val picture = detail.mDataBinding.ivContent
        // Waits until the picture is drawn and laid out with equal height and width.
        idleUntil("the square sign drawn square") { picture.drawable != null && picture.height == picture.width }
    }
}
