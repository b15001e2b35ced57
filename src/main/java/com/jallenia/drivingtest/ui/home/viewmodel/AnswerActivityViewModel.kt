/*
 * Holds the state that an answer screen's question pages share, and makes the server calls they
 * need through the repository. Every server call runs in viewModelScope. Each call reports back
 * through its callback only on success, so a failed call leaves the screen and the collected set
 * unchanged. loadCollected fills the collected set, and toggleCollect keeps it in step afterwards.
 * The media pair remembers the one pending picture timer, so resetMedia, which loadMedia calls
 * first, can cancel that timer before a new one is posted.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.SyncManager
import unnamed.checkResult

/** What the question pages of an answer screen share: where answers are recorded, the media timer, the collected questions. */
class AnswerActivityViewModel : BaseViewModel<NetRepository>() {
    /**
     * Read once, when the view model is created, from the car type chosen at that moment; it is
     * not read again later.
     */
    var category = DeviceIdProvider.getCarType().categoryId
    var mode = MODE_PRACTICE
    var source = ""
    val hideResultPanel = MutableLiveData(true)
    /**
     * Holds the question ids the user has collected; toggleCollect reads it to decide whether a
     * tap collects or un-collects.
     */
    val collected = HashSet<Int>()
    /**
     * The handler and runnable of the pending picture timer, or null when no timer is pending.
     */
    private var media: Pair<Handler, Runnable>? = null

    fun resetMedia() {
        media?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
        media = null
    }

    /** A memory question: its picture shows alone for a while, then gives way to the options. */
    fun loadMedia(handler: Handler, url: String, qid: Int, options: RecyclerView, image: ImageView, activity: FragmentActivity) {
        resetMedia()
        options.visibility = View.INVISIBLE
        image.visibility = View.VISIBLE
        Glide.with(activity).load(url).into(image)
        val runnable = Runnable {
            image.visibility = View.GONE
            options.visibility = View.VISIBLE
        }
        // After MEMORY_MILLIS (5000 ms) the runnable hides the picture and shows the options.
        handler.postDelayed(runnable, MEMORY_MILLIS)
        media = handler to runnable
    }

    /** Makes sure the bank [classifyId] is synced, then calls [ready]. */
    fun prepare(classifyId: String, ready: () -> Unit) {
        // When the bank is already synced, ready is called at once, without starting a coroutine.
        if (SyncManager.idsOf(classifyId) != null) return ready()
        viewModelScope.launch {
            // A non-null result from sync is shown as a toast and ready is not called; a null
            // result calls ready.
            SyncManager.sync(classifyId)?.let { ToastUtil.showShort(it) } ?: ready()
        }
    }

    fun loadCollected(stage: StageEnum) {
        viewModelScope.launch {
            repository.getMyCollect(0, stage.subject, category).data?.qids?.let { collected.addAll(it) }
        }
    }

    /** Collects the question, or un-collects it when collected; [done] gets the new state. */
    fun toggleCollect(qid: Int, done: (Boolean) -> Unit) {
        // The direction is fixed before the request, from the set as it is now.
        val collect = qid !in collected
        viewModelScope.launch {
            if (repository.collectQuestion(qid, if (collect) 1 else 0).checkResult().isSuccess()) {
                // The set changes only after the server confirms, and done is called only then.
                if (collect) collected += qid else collected -= qid
                done(collect)
            }
        }
    }

    /** A mock exam paper of the stage: its questions shuffled, at most [PAPER_SIZE]. */
    fun loadPaper(stage: StageEnum, open: (List<Int>) -> Unit) {
        viewModelScope.launch {
            // take(PAPER_SIZE) keeps the first 100 ids in the order the server sends them; a
            // shorter list is passed whole.
            repository.getQuestionIds(2, 0, stage.subject, category).checkResult().data?.ids?.let { open(it.take(PAPER_SIZE)) }
        }
    }

    /** Records a finished mock exam, then calls [done]. */
    fun submitExam(stage: StageEnum, usingTime: Long, score: Int, done: () -> Unit) {
        viewModelScope.launch {
            // Example: a score of 90 gives pass 1, and 89 gives pass 0.
            val pass = if (score >= PASS_SCORE) 1 else 0
            if (repository.examExamination(category, stage.subject, usingTime, score, pass).checkResult().isSuccess()) done()
        }
    }

    companion object {
        const val PAPER_SIZE = 100
        /**
         * PASS_SCORE is compared with the result of score(), which uses integer division: 45 of 50
         * gives 4500 / 50 = 90 and passes; 7 of 9 gives 700 / 9 = 77. A total of 0 scores 0.
         */
        const val PASS_SCORE = 90

        /** The score of a paper: right answers as a share of 100. */
        fun score(right: Int, total: Int) = if (total == 0) 0 else right * 100 / total

        const val MODE_PRACTICE = 0
        const val MODE_EXAM = 1
        const val MEMORY_MILLIS = 5000L
    }
}
