/*
 * Shows a splash screen when the app comes back to the foreground. initView starts an endless
 * looping progress animation and hands the ad container to startHotLaunchSplash, whose callback
 * finishes the activity. Back presses are ignored, and onDestroy closes the loading dialog and
 * clears the container.
 */
package com.jallenia.drivingtest.ui.splash

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.databinding.ActivityFrontSplashBinding
import com.jallenia.base.util.LoadingUtils
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.cstsdrivingtest.tutor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : BusinessBaseActivity<SplashViewModel, ActivityFrontSplashBinding>() {

    private lateinit var splashContainer: FrameLayout

    /**
     * Left empty so the back button cannot leave the splash; the splash callback finishes the
     * activity instead.
     */
    override fun onBackPressed() {
    }

    private fun showProgressLoading() {
        lifecycleScope.launch {
            // Keeps running until lifecycleScope is cancelled when the activity is destroyed.
            while (true) {
                // 模拟加载进度
                var progress = mDataBinding.layoutLoading.progressBar.progress
                // Wraps the bar: from 95 the step reaches 100, and the next pass reads 100, resets
                // to 0 and shows 5, so it cycles 5..100 in steps of 5.
                if (progress >= 100) {
                    progress = 0
                }
                progress += 5
                mDataBinding.layoutLoading.progressBar.progress = progress
                // 每次更新进度后，可以延时一会，模拟加载过程
                withContext(Dispatchers.Main) {
                    delay(1000) // 延时1秒
                }

            }
        }
    }

    override fun getLayoutId() = R.layout.activity_front_splash

    override fun initVar() {
    }

    override fun initView() {
        showProgressLoading()
        splashContainer = findViewById<FrameLayout>(R.id.splashAdContainer)

        // 在开屏页面判断是否是前台进入
        // 检查是否需要显示闪屏广告
        startHotLaunchSplash(this, mDataBinding.splashAdContainer) {
            // The screen closes here once the splash flow reports completion.
            finish()
        }
    }

    override fun initDataObserver() {
    }

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        // Clears whatever the splash flow placed in the container before the base class tears
        // down.
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
