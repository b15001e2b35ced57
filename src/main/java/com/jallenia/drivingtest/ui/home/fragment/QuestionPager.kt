/*
 * Binds a ViewPager2 to one SanLiLianXiAnswerFragment per question id. Through the activity's
 * fragment manager it watches for each such fragment's view to be created, then observes that
 * fragment's answerCorrect. Results go into results, keyed by question id, and onAnswered lets the
 * owner refresh. status, rightCount and the bottom-sheet number menu all read from that map. A
 * menu entry's grid position equals its pager position, so tapping an entry moves the pager there.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.jallenia.drivingtest.ui.home.adapter.SbjMenuItemAdapter
import com.obsadex.drivingtest.databinding.BottomSheetSbjMenuBinding
import unnamed.SyncManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** Pages the questions [ids], one SanLiLianXiAnswerFragment each, and keeps each answered question's result. */
class QuestionPager(activity: FragmentActivity, private val pager: ViewPager2, val ids: List<Int>, onAnswered: () -> Unit) {
    /** qid to right (true) or wrong (false), for the questions answered so far. */
    val results = LinkedHashMap<Int, Boolean>()

    init {
        pager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = ids.size

            override fun createFragment(position: Int): Fragment = SanLiLianXiAnswerFragment.newInstance(ids[position].toString())
        }
        // With false, the callback sees only fragments held directly by the activity's manager,
        // which is where FragmentStateAdapter(activity) adds the pages.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f !is SanLiLianXiAnswerFragment) return
                // The question id is read back from the "sbj_id" argument; a fragment without a
                // numeric one is skipped.
                val qid = f.requireArguments().getString("sbj_id")?.toIntOrNull() ?: return
                // The fragment is the lifecycle owner, so this observation ends with that
                // fragment, and a recreated page gets a new observer when its view is created.
                f.mViewModel.answerCorrect.observe(f) {
                    // A later answer to the same question overwrites its entry, and the
                    // LinkedHashMap keeps the order of first answers.
                    results[qid] = it
                    onAnswered()
                }
            }
        }, false)
    }

    val current get() = pager.currentItem

    /**
     * Throws when ids is empty, because currentItem is then 0.
     */
    val currentId get() = ids[pager.currentItem]

    fun moveTo(position: Int) {
        pager.currentItem = position
    }

    /** 1 right, 2 wrong, 0 not answered: the status of each question for the number menu. */
    fun status(qid: Int) = when (results[qid]) {
        true -> 1
        false -> 2
        null -> 0
    }

    /**
     * Counts only the true entries; unanswered questions are not in the map at all.
     */
    fun rightCount() = results.values.count { it }

    /** The number menu: every question with its status; a tap moves to that question. */
    fun showMenu(activity: FragmentActivity) {
        val dialog = BottomSheetDialog(activity)
        val binding = BottomSheetSbjMenuBinding.inflate(activity.layoutInflater)
        val adapter = SbjMenuItemAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 5)
        binding.recyclerView.adapter = adapter
        // Menu numbers start at 1, so the third id shows as 3 with status 1, 2 or 0. The last
        // value comes from SyncManager's question and is 0 when that question is not found.
        adapter.setList(ids.mapIndexed { i, qid -> SbjMenuBean(i + 1, status(qid), SyncManager.question(qid)?.is_xingui ?: 0) })
        adapter.setSelectedPosition(current)
        adapter.setOnItemClickListener { _, _, position ->
            moveTo(position)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
