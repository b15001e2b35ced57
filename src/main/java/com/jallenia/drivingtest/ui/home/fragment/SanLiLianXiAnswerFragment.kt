/*
 * Shows one driving-test question and takes the user's answer. Loading, scoring and answer
 * formatting are delegated to AnswerFragmentViewModel. Category, mode, source, media playback and
 * the hide-result-panel flag are shared through the activity-scoped AnswerActivityViewModel.
 * initView passes the subject id to the fragment view model and builds the option list. The first
 * onResume then asks it to load the question, and the observers bind the question, options,
 * selection, correctness and answered state into the views. For question_type 3, taps toggle
 * options and the confirm button submits the selected numbers joined into one integer; for other
 * types a tap submits at once.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.FragmentSanLiLianXiAnswerBinding
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel
import com.cstsdrivingtest.tutor.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ContentConfig
import unnamed.ContentType
import unnamed.dp2px
import unnamed.drawableStart
import unnamed.hide
import unnamed.show
import unnamed.span

class SanLiLianXiAnswerFragment : BaseLazyFragment<AnswerFragmentViewModel, FragmentSanLiLianXiAnswerBinding>() {

    companion object {
        /**
         * The id is stored under "sbj_id", the same key initView reads back.
         */
        fun newInstance(id: String): SanLiLianXiAnswerFragment {
            val fragment = SanLiLianXiAnswerFragment()
            val args = Bundle()
            args.putString("sbj_id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Kept as a field so the click listener and onSubmitClick can read its data and its showResult
     * flag.
     */
    private var adapter: SubjectItemAdapter? = null
    /**
     * Guards onResume so that loadQuestion(false) runs only on the first resume of this fragment
     * instance.
     */
    private var initialLoaded = false
    /**
     * Set once loadMedia has started or Glide has loaded the picture, so bindQuestion skips the
     * Glide load afterwards. It is never reset, so later question emissions on the same instance
     * do not load the picture again.
     */
    private var imageLoaded = false

    /**
     * Scoped to the hosting activity, so it is shared with that activity. It is lazy because
     * requireActivity only works once the fragment is attached.
     */
    private val activityViewModel: AnswerActivityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            AnswerActivityViewModel::class.java
        )
    }

    /**
     * Main-looper handler passed to loadMedia; its pending callbacks are cleared in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.fragment_san_li_lian_xi_answer
    }

    override fun lazyLoadData() {
    }

    override fun initView() {

        // A missing or non-String argument becomes an empty id before initData runs.
        val id = arguments?.get("sbj_id") as? String
        // initData must run here, before the loadQuestion call in the first onResume.
        mViewModel.initData(activityViewModel.category, activityViewModel.mode, id?:"",activityViewModel.source)
        // 初始化 RecyclerView
        mDataBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(dp2px(10))
                    .color(Color.TRANSPARENT)
                    .build()
            )
            // Inside apply, the bare name adapter means the RecyclerView property, so also()
            // stores the same instance in the fragment field.
            adapter = SubjectItemAdapter().also { this@SanLiLianXiAnswerFragment.adapter = it }
        }

        bindAdapterListeners()
    }

    override fun initDataObserver() {
        mViewModel.question.observe(this) { question ->
            bindQuestion(question)
        }

        // 答案列表数据观察 (动态更新)
        mViewModel.answerList.observe(this) { answers ->
            bindAnswerList(answers)
        }

        // 用户选择状态监听
        mViewModel.selectedAnswer.observe(this) { selectedNumber ->
            showSelectedAnswer(selectedNumber)
        }
        mViewModel.answerCorrect.observe(this) { isCorrect ->
            updateAnswerResult(isCorrect)
        }
        mViewModel.answered.observe(this) { answered ->
            updateResultPanel(answered)
        }
        // Activity-wide flag; updatePanelVisibility ignores it once the question is answered.
        activityViewModel.hideResultPanel.observe(this) {
            updatePanelVisibility(it)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops callbacks that loadMedia may have posted, so they do not run against the destroyed
        // view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (!initialLoaded) {
            mViewModel.loadQuestion(false)
            initialLoaded = true
        }
    }


    /**
     * 绑定适配器点击事件
     */
    private fun bindAdapterListeners() {
        // The lambda's adapter parameter shadows the field, so this.adapter is used for the
        // fragment's own adapter. When showResult is true (any type other than 3, or while the
        // field is null) a tap submits that option's number. Otherwise the tap flips its selected
        // flag and re-sets the same list to redraw it.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val dataList = adapter.data as List<AnswerBean>
            val item = dataList[position]


            if (this.adapter?.showResult ?: true) {
                mViewModel.submitAnswer(item.answerNumber)
            } else {
                item.selected = !item.selected
                this.adapter?.setList(dataList)
            }
        }
        mDataBinding.tvSure.setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun bindQuestion(entity: QuestionBankEntity) {
        activityViewModel.resetMedia()
        // Only question_type 3 turns showResult off: null or 1 gives true, 3 gives false.
        adapter?.showResult = entity.question_type==null||entity.question_type != 3
        // Media is loaded only for is_memory entries that have a URL and no selected answer yet,
        // so an already answered question does not start it again.
        if (entity.is_memory != 0 && entity.picturt_video_url != null && mViewModel.selectedAnswer?.value == null)
        {
            activityViewModel.loadMedia(handler, entity.picturt_video_url!!, entity.qid, mDataBinding.recycleView, mDataBinding.iv, requireActivity())
            imageLoaded = true
        }

        mDataBinding.apply {
            if (entity.question_type==null|| entity.question_type != 3){
                tvSure.hide()
            }else{
                tvSure.show()
            }
            // 绑定题干
            tvStem.text = entity.stem ?: ""
            ContentConfig(ContentType.TEXT)
            tvQuestionType.text = mViewModel.getQuestionTypeName(entity.question_type)
            // The default label colour is applied first; the block below overrides both text and
            // colour when is_xingui is 1.
            tvQuestionType.shapeBuilder?.setShapeSolidColor("#FF05CFAF".toColorInt())?.into(tvQuestionType)
            if (entity.is_xingui==1){
                tvQuestionType.text = "新规题"
                tvQuestionType.shapeBuilder?.setShapeSolidColor("#FF039FFF".toColorInt())?.into(tvQuestionType)
            }
            entity.right_key?.let {
                // formatAnswer turns the raw right_key into the text shown after the label.
                val answer = mViewModel.formatAnswer(it)
                tvRightAnswer.text = span {
                    span("正确答案：")
                    span(answer.toString()) {
                        color = "#FF05CFAF".toColorInt()//正确答案的颜色
                    }
                }
            }
            // The plain Glide load happens only when the media path above was not taken and no
            // picture has been loaded before.
            if (!imageLoaded){
                Glide.with(iv).load(entity.picturt_video_url).into(iv)
                imageLoaded = true
            }

            // 绑定技巧/其他提示文本
            tvSkill.text = entity.skill ?: ""

        }
    }

    /**
     * The list from the view model, null included, is passed straight to the adapter.
     */
    private fun bindAnswerList(list: List<AnswerBean>?) {
        // 更新 Adapter 数据
        adapter?.setList(list)
    }
    private fun updateAnswerResult(isCorrect: Boolean) {
        if (isCorrect) {
            mDataBinding.tvAnswerResult.text = "回答正确"
            mDataBinding.tvAnswerResult.setTextColor("#21C17C".toColorInt())
            mDataBinding.tvAnswerResult.drawableStart(R.drawable.icon_answer_correct)
        } else {
            mDataBinding.tvAnswerResult.text = "回答错误"
            mDataBinding.tvAnswerResult.setTextColor("#FF0010".toColorInt())
            mDataBinding.tvAnswerResult.drawableStart(R.drawable.icon_answer_error)
        }
    }

    /**
     * Both the result panel and the extra-info panel follow the answered state together.
     */
    private fun updateResultPanel(answered: Boolean) {
        mDataBinding.apply {
            if (answered){
                clAnswerResult.show()
                clOther.show()
            }else{
                clAnswerResult.hide()
                clOther.hide()
            }

        }
    }


    private fun updatePanelVisibility(hideResultPanel: Boolean) {
        mDataBinding.apply {
            // The answered state takes priority. For example, answered true with hideResultPanel
            // true still shows both panels; only unanswered questions follow the flag.
            if (mViewModel.answered?.value==true){
                clAnswerResult.show()
                clOther.show()
            }else{
                if (hideResultPanel){
                    clAnswerResult.hide()
                    clOther.hide()
                }else{
                    clAnswerResult.show()
                    clOther.show()
                }
            }
        }
    }

    private fun showSelectedAnswer(selectedNumber: Int?) {
        // 获取 ViewModel 数据
        val answer = mViewModel.formatAnswer(selectedNumber.toString())
        mDataBinding.tvMyAnswer.text = span {
            span("您的选择：")
            span(answer.toString()) {
                color = if (mViewModel.answerCorrect?.value==true) {
                    "#FF05CFAF".toColorInt()
                } else {
                    "#FFFF2100".toColorInt()
                }
            }
        }

    }
    /**
     * 点击提交按钮
     */

    private fun onSubmitClick(view: View) {

        // 获取当前列表数据
        val pendingSubmitList = adapter?.data

        // Selected option numbers are appended in list order. For example, selecting options 1 and
        // 3 yields "13".
        val userAnswerStringBuilder = StringBuffer()

        // 遍历找到所有被选中的选项
        pendingSubmitList?.forEachIndexed { _, item ->
            if (item.selected) {
                userAnswerStringBuilder.append(item.answerNumber.toString())
            }
        }

        // 校验并提交
        if (userAnswerStringBuilder.isEmpty() || userAnswerStringBuilder.length < 2) {
            ToastUtil.showShort("请至少选择两项")
            return
        }

        // 提交逻辑：解析为整数，失败时提交 1
        val finalAnswer = userAnswerStringBuilder.toString()

        // "13" is submitted as the integer 13; a string too long for Int falls back to the default
        // shown.
        mViewModel.submitAnswer(finalAnswer.toIntOrNull() ?: 1)
    }
}
