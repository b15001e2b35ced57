/*
 * Shows one stage's page on Home. The stage comes from the STAGE_ENUM argument and picks a
 * multi-type adapter; rows load lazily from SubjectViewModel into a vertical list. The fragment is
 * the listener for two row providers. A practice tap loads a chapter and question ids, tells the
 * parent HomeFragment to start timing, and opens AnswerActivity in practice mode. A gearbox-tab
 * tap reloads the centre videos for this stage.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.adapter.SubjectFourAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectOneAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectThreeAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoAdapter
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectViewModel
import com.obsadex.drivingtest.databinding.FragmentSubjectBinding

/** The page of one subject on Home. */
class SubjectFragment : BaseLazyFragment<SubjectViewModel, FragmentSubjectBinding>(),
    SubjectOneTopProvider.SubjectOneTabClickListener, SubjectTwoCenterProvider.SubjectTwoTabClickListener {

    companion object {
        fun newInstance(stage: StageEnum) = SubjectFragment().apply {
            arguments = Bundle().apply { putSerializable("STAGE_ENUM", stage) }
        }
    }

    /**
     * Lazy because the arguments set by newInstance are read on first use. It throws if STAGE_ENUM
     * is missing.
     */
    private val stage by lazy { requireArguments().getSerializable("STAGE_ENUM") as StageEnum }
    private lateinit var adapter: BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>

    override fun getLayoutId() = R.layout.fragment_subject

    override fun initView() {
        // Any stage other than 1, 2 or 3 gets SubjectFourAdapter. HomeFragment gives STAGE0 its
        // own DrivingLicenseFragment, so this branch serves stage four.
        adapter = when (stage) {
            StageEnum.STAGE1 -> SubjectOneAdapter(this, this)
            StageEnum.STAGE2 -> SubjectTwoAdapter(this)
            StageEnum.STAGE3 -> SubjectThreeAdapter(this)
            else -> SubjectFourAdapter(this, this)
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        mViewModel.rows.observe(this) { adapter.setList(it) }
    }

    override fun lazyLoadData() {
        mViewModel.loadRows(stage)
    }

    override fun onPracticeClick(stage: StageEnum) {
        mViewModel.loadPractice(stage) { chapterId, ids ->
            (parentFragment as? HomeFragment)?.onStudyStart()
            AnswerActivity.startActivity(requireContext(), ExamTypeEnum.LIAN_XI, chapterId, ids, stage)
        }
    }

    override fun onTabClick(position: Int) {
        // Tab positions are 0-based but the view model receives them 1-based, so the automatic tab
        // (1) loads 2.
        mViewModel.loadCenterVideos(stage, position + 1)
    }
}
