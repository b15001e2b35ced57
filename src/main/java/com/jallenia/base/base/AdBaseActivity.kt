/*
 * Shared setup for the app's activities. onCreate builds the view model and the data binding,
 * makes the status bar transparent with dark icons, optionally joins EventBus, and then hands over
 * to the subclass hooks. onDestroy undoes the EventBus registration and drops anything still
 * queued on mHandler.
 */
package com.jallenia.base.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import adsdk.AdStandIn
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * Activity base: the view model comes from the first type argument, the binding from
 * [getLayoutId]; then [initVar], [initView] and [initDataObserver] run in that order.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    val mHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}

    /** The view that takes the status bar's height under a transparent status bar. */
    open fun statusBarView(): View? = null

    /** True registers this activity with EventBus while it lives. */
    open fun regEvent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model class comes from the subclass's first type argument: AnswerActivity
        // yields AnswerActivityViewModel, and BaseViewModel<*> yields BaseViewModel. It must be a
        // concrete class that the default factory can construct.
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(javaClass, 0)]
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .statusBarView(statusBarView()).init()
        // EventBus rejects a subscriber that has no @Subscribe methods, so regEvent may return
        // true only when the subclass has some. It must also return the same value in onDestroy.
        if (regEvent()) EventBus.getDefault().register(this)
        initVar()
        initView()
        initDataObserver()
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        // Removes every pending post so that no delayed task touches a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Mirrors Fragment's method names by returning this activity itself.
     */
    fun requireContext(): Context = this

    fun requireActivity(): FragmentActivity = this

    /** Fills [container] with a feed ad; the callers decide who sees ads. */
    fun adStartFeed(container: ViewGroup) = AdStandIn.showFeed(this, container)

    /** Shows the hot-launch splash ad in [container] and calls [onFinish] when it is done. */
    fun startHotLaunchSplash(activity: Activity, container: ViewGroup, onFinish: () -> Unit) =
        AdStandIn.showSplash(activity, container, onFinish)
}
