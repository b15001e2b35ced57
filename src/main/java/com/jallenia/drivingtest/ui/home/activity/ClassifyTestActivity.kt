/*
 * Chapter list of one stage. initView asks the view model to load the chapters, and
 * initDataObserver feeds them into the adapter. Tapping a chapter loads its practice questions and
 * opens AnswerActivity in practice mode with the chapter id and question ids it gets back.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.ClassifyAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.ClassifyTestViewModel
import com.obsadex.drivingtest.databinding.ActivityClassifyTestBinding

/** Chapter practice: the chapters with their counts; a chapter opens practice on its questions. */
class ClassifyTestActivity : BusinessBaseActivity<ClassifyTestViewModel, ActivityClassifyTestBinding>() {
    companion object {
        fun startActivity(context: Context, stage: StageEnum) {
            context.startActivity(Intent(context, ClassifyTestActivity::class.java).putExtra("STAGE_ENUM", stage))
        }
    }

    /**
     * Read on first use; the intent must carry STAGE_ENUM or the cast throws.
     */
    private val stage by lazy { intent.getSerializableExtra("STAGE_ENUM") as StageEnum }
    /**
     * The adapter is made before onCreate, but its click lambda runs only on taps, by which time
     * stage and mViewModel can be read.
     */
    private val adapter = ClassifyAdapter { item ->
        mViewModel.loadPractice(stage, 3, item.id) { chapterId, ids ->
            AnswerActivity.startActivity(this, ExamTypeEnum.LIAN_XI, chapterId, ids, stage)
        }
    }

    override fun getLayoutId() = R.layout.activity_classify_test

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "${stage.title}章节练习"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        mViewModel.loadChapters(stage)
    }

    override fun initDataObserver() {
        // Each emitted list replaces the adapter's whole content; a value set before observing
        // still arrives.
        mViewModel.chapters.observe(this) { adapter.setList(it) }
    }
}
