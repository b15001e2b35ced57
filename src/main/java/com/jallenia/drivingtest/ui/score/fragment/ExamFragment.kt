/*
 * Shows one row for each exam record passed in through the fragment arguments, giving its subject,
 * score, date and a pass or fail result. Factory.newInstance stores the list under "EXAM_LIST".
 * initView reads it back into the view model, then inflates item_tab_score for each record and
 * appends the row to layoutContainer. The result text and its colour are chosen in the same
 * expression, so the colour is already set when the text is assigned.
 */
package com.jallenia.drivingtest.ui.score.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.obsadex.drivingtest.databinding.FragmentExamBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.ExamEntity
import com.jallenia.drivingtest.ui.score.viewmodel.ExamViewModel
import com.jallenia.drivingtest.util.DateFormatUtil
import com.cstsdrivingtest.tutor.R
import java.util.Date

/**
 * 科目成绩 Fragment。
 *
 * 接收 [ExamEntity] 列表参数（通过工厂方法 [Factory.newInstance] 传入），
 * 根据各科目类型动态创建成绩展示行。
 */
class ExamFragment : BaseLazyFragment<ExamViewModel, FragmentExamBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_exam;
    }

    override fun initView() {
        arguments?.let {
            // If the fragment has no arguments, the view model keeps its earlier exams value; a
            // null list adds no rows.
            mViewModel.exams = it.getParcelableArrayList<ExamEntity>("EXAM_LIST")
        }
        mViewModel.exams?.forEach { entity ->
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_tab_score, mDataBinding.layoutContainer, false);
            val tvSubjectTitle = view.findViewById<TextView>(R.id.tv_subject_title);   //考试科目
            val tvSubjectScore = view.findViewById<TextView>(R.id.tv_subject_score);    // 考试分数
            val tvSubjectTime = view.findViewById<TextView>(R.id.tv_subject_time);    // 考试时间
            val tvSubjectRes = view.findViewById<TextView>(R.id.tv_subject_res);       // 考试结果
            // Values 0 to 3 map to the four subjects; null and any other value get the first
            // subject's title.
            val fixedTitle =  when(entity.exam_subject){
                0 -> "科目一"
                1 -> "科目二"
                2 -> "科目三"
                3 -> "科目四"
                else -> "科目一"
            }
            // 考试结果（未知科目按科目一处理）
            val resultText = when(entity.exam_subject ?: 0){
                // Subject 0 passes at 90 or above, so 89 gives 不合格 and 90 gives 合格; a score of -1
                // means there is no score and shows "--".
                0 -> {
                    val score = if(entity.exam_score == -1){
                        tvSubjectRes.setTextColor(Color.parseColor("#666666"))
                        "--"
                    }else{
                        if(entity.exam_score < 90){
                            if(entity.exam_score < 90){
                                tvSubjectRes.setTextColor(Color.parseColor("#FFFF3939"))
                                "不合格"
                            }else{
                                "--"
                            }
                        }else{
                            tvSubjectRes.setTextColor(Color.parseColor("#FF25D5B9"))
                            "合格"
                        }
                    }
                     score
                }
                // Subject 1 passes at 80 or above, so a score of 85 is 合格 here but 不合格 under
                // subjects 0, 2 and 3.
                1 -> {
                    val score = if(entity.exam_score == -1){
                        tvSubjectRes.setTextColor(Color.parseColor("#666666"))
                        "--"
                    }else{
                        if(entity.exam_score < 80){
                            if(entity.exam_score < 80){
                                tvSubjectRes.setTextColor(Color.parseColor("#FFFF3939"))
                                "不合格"
                            }else{
                                "--"
                            }
                        }else{
                            tvSubjectRes.setTextColor(Color.parseColor("#FF25D5B9"))
                            "合格"
                        }
                    }
                    score
                }
                // Subjects 2 and 3 use the same 90-point pass mark as subject 0.
                2 -> {
                    val score =
                    if(entity.exam_score == -1){
                        tvSubjectRes.setTextColor(Color.parseColor("#666666"))
                        "--"
                    }else{
                        if(entity.exam_score >= 90){
                            tvSubjectRes.setTextColor(Color.parseColor("#FF25D5B9"))
                            "合格"
                        }else{
                            if(entity.exam_score < 90){
                                tvSubjectRes.setTextColor(Color.parseColor("#FFFF3939"))
                                "不合格"
                            }else{
                                "--"
                            }
                        }
                    }
                    score
                }
                3 -> {
                    val score =
                    if(entity.exam_score == -1){
                        tvSubjectRes.setTextColor(Color.parseColor("#666666"))
                        "--"
                    }else{
                        if(entity.exam_score >= 90){
                            tvSubjectRes.setTextColor(Color.parseColor("#FF25D5B9"))
                            "合格"
                        }else{
                            if(entity.exam_score < 90){
                                tvSubjectRes.setTextColor(Color.parseColor("#FFFF3939"))
                                "不合格"
                            }else{
                                "--"
                            }
                        }
                    }
                    score
                }
                else -> {
                    "--"
                }
            }
            // 考试科目
            tvSubjectTitle.text = fixedTitle

            // 分数
            if(entity.exam_subject == null){
                tvSubjectScore.text = "--"
            }else{
                tvSubjectScore.text = "${entity.exam_score}"
            }
            // A score of -1 marks a missing score and shows "--"; any other value is printed as it
            // is.
            if(entity.exam_score == -1){
                tvSubjectScore.text = "--"
            }else{
                tvSubjectScore.text = "${entity.exam_score}"
            }
            // 时间
            if(entity.exam_time == 0L){
                tvSubjectTime.text = "--"
            }else{
                tvSubjectTime.text = DateFormatUtil.formatDate(Date(entity.exam_time))
            }
            // 结果
            tvSubjectRes.text = resultText

            // The row was inflated against layoutContainer without being attached, so it takes the
            // container's layout params and is only added here once it is filled.
            mDataBinding.layoutContainer.addView(view)
        }
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {

    }

    companion object Factory {

        fun newInstance(exams: ArrayList<ExamEntity>): ExamFragment {
            val fragment = ExamFragment()

            val bundle = Bundle()
            // The key must match the one initView reads; otherwise the list comes back null and
            // the fragment shows no rows.
            bundle.putParcelableArrayList("EXAM_LIST", exams)
            fragment.arguments = bundle
            return fragment
        }
    }
}
