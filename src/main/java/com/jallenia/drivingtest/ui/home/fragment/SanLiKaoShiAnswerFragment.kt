/*
 * Runs a fixed paper of question ids through SanLiKaoShiViewModel. start is given the IDS argument
 * once; after that the view model owns the index, the current question, its options and the
 * recorded answers. The question observer redraws the progress, stem, picture and next button from
 * index and ids, and option taps are passed to select. Submitting first asks for confirmation,
 * showing answered against total questions. submit then returns the right count for a
 * non-cancellable result dialog whose button closes the activity.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.ui.home.adapter.SanLiKaoShiSubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.SanLiKaoShiViewModel
import com.obsadex.drivingtest.databinding.DialogSanLiExamResultBinding
import com.obsadex.drivingtest.databinding.DialogSanLiExamSubmitBinding
import com.obsadex.drivingtest.databinding.FragmentSanLiKaoShiAnswerBinding

/** The three-force exam paper. */
class SanLiKaoShiAnswerFragment : BaseLazyFragment<SanLiKaoShiViewModel, FragmentSanLiKaoShiAnswerBinding>() {
    companion object {
        fun newInstance(ids: ArrayList<Int>) = SanLiKaoShiAnswerFragment().apply {
            arguments = Bundle().apply { putIntegerArrayList("IDS", ids) }
        }
    }

    private val adapter = SanLiKaoShiSubjectItemAdapter()

    override fun getLayoutId() = R.layout.fragment_san_li_kao_shi_answer

    override fun initView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> mViewModel.select(position) }
        mDataBinding.tvNext.setOnClickListener { mViewModel.show(mViewModel.index + 1) }
        mDataBinding.tvSubmit.setOnClickListener { confirmSubmit() }
        // Starts only while the view model holds no ids, so a view recreated with the same view
        // model keeps its paper and position instead of restarting.
        if (mViewModel.ids.isEmpty()) mViewModel.start(requireArguments().getIntegerArrayList("IDS").orEmpty())
    }

    override fun initDataObserver() {
        mViewModel.question.observe(this) {
            // Progress is 1-based, so index 0 of 20 shows "1/20".
            mDataBinding.tvProgress.text = "${mViewModel.index + 1}/${mViewModel.ids.size}"
            mDataBinding.tvStem.text = it.stem
            // The picture view is hidden when the URL is null; Glide is still called, with a null
            // model.
            mDataBinding.iv.visibility = if (it.picturt_video_url == null) View.GONE else View.VISIBLE
            Glide.with(mDataBinding.iv).load(it.picturt_video_url).into(mDataBinding.iv)
            // Next is visible only while a later question exists: at index 18 of 20 it shows, and
            // at index 19 it hides. So this button never asks show for an index past the end.
            mDataBinding.tvNext.visibility = if (mViewModel.index + 1 < mViewModel.ids.size) View.VISIBLE else View.GONE
        }
        mViewModel.options.observe(this) { adapter.setList(it) }
    }

    /**
     * Loading is started from initView instead.
     */
    override fun lazyLoadData() {}

    private fun confirmSubmit() {
        val binding = DialogSanLiExamSubmitBinding.inflate(layoutInflater)
        binding.tvContent.text = "已答${mViewModel.answers.size}题，共${mViewModel.ids.size}题，确定交卷吗？"
        val dialog = show(binding.root)
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            showResult(mViewModel.submit())
        }
    }

    private fun showResult(right: Int) {
        val binding = DialogSanLiExamResultBinding.inflate(layoutInflater)
        binding.tvScore.text = "答对${right}题，共${mViewModel.ids.size}题"
        val dialog = show(binding.root)
        // Not cancellable, so the only way out is the button, which finishes the activity.
        dialog.setCancelable(false)
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            requireActivity().finish()
        }
    }

    /**
     * A plain Dialog showing the given view. It is shown at once and returned so callers can
     * dismiss it.
     */
    private fun show(view: View) = Dialog(requireContext()).apply {
        setContentView(view)
        show()
    }
}
