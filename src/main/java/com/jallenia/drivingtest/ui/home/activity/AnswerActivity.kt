/*
 * Practice screen. It reads the stage, question ids and chapter id from its intent and loads the
 * stage's collected questions. It builds the question pager only after the bank for this category
 * and subject is prepared. Each page change or answer refreshes the position, the right and wrong
 * counts, the collect label and the difficulty stars.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.DifficultyAdapter
import com.jallenia.drivingtest.ui.home.fragment.QuestionPager
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.obsadex.drivingtest.databinding.ActivityAnswerBinding
import unnamed.SyncManager

/** Practice: the given questions one page each, with the number menu, collecting and each question's difficulty. */
class AnswerActivity : BusinessBaseActivity<AnswerActivityViewModel, ActivityAnswerBinding>() {
    companion object {
        /**
         * The way to open this screen with the extras initView needs; a missing STAGE_ENUM makes
         * its cast throw.
         */
        fun startActivity(context: Context, type: ExamTypeEnum, chapterId: String, ids: ArrayList<Int>, stage: StageEnum) {
            context.startActivity(
                Intent(context, AnswerActivity::class.java).putExtra("TYPE", type).putExtra("CHAPTER_ID", chapterId)
                    .putIntegerArrayListExtra("IDS", ids).putExtra("STAGE_ENUM", stage)
            )
        }
    }

    private var pager: QuestionPager? = null
    private val difficultyAdapter = DifficultyAdapter()

    override fun getLayoutId() = R.layout.activity_answer

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        val stage = intent.getSerializableExtra("STAGE_ENUM") as StageEnum
        val ids = intent.getIntegerArrayListExtra("IDS").orEmpty()
        mViewModel.source = intent.getStringExtra("CHAPTER_ID").orEmpty()
        mDataBinding.toolbar.tvTitle.text = "${stage.title}练习"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.rvDifficulty.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Five empty entries give the difficulty row its five cells; setStarCount later sets the
        // count shown.
        mDataBinding.rvDifficulty.adapter = difficultyAdapter.apply { setList(List(5) { "" }) }
        mViewModel.loadCollected(stage)
        // The pager is built only after prepare calls back. The key joins category and subject, so
        // category 1 and subject one give bank_1_1.
        mViewModel.prepare("bank_${mViewModel.category}_${stage.subject}") {
            // also stores the pager in the field that showProgress reads; until then, showProgress
            // returns at once.
            val pager = QuestionPager(this, mDataBinding.viewPager, ids) { showProgress() }.also { pager = it }
            mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = showProgress()
            })
            mDataBinding.tvMenu.setOnClickListener { pager.showMenu(this) }
            // The callback runs showProgress, so the collect label follows the change.
            mDataBinding.tvCollect.setOnClickListener { mViewModel.toggleCollect(pager.currentId) { showProgress() } }
            showProgress()
        }
    }

    private fun showProgress() {
        val pager = pager ?: return
        mDataBinding.tvMenu.text = "${pager.current + 1}/${pager.ids.size}"
        // Wrong answers are the answered count minus the right ones: 7 answered with 5 right shows
        // 对5 错2.
        mDataBinding.tvResult.text = "对${pager.rightCount()} 错${pager.results.size - pager.rightCount()}"
        mDataBinding.tvCollect.text = if (pager.currentId in mViewModel.collected) "已收藏" else "收藏"
        // A question not found in the synced bank shows 0 stars.
        difficultyAdapter.setStarCount(SyncManager.question(pager.currentId)?.difficulty ?: 0)
    }

    override fun initDataObserver() {}
}
