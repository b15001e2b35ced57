/*
 * Stand-in for the ad SDK (ads are not rebuilt): a feed ad is a plain placeholder view in the
 * given container, and a splash ad is a placeholder that reports itself done after a moment.
 */
package adsdk

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object AdStandIn {
    const val SPLASH_MILLIS = 1500L

    private fun placeholder(activity: Activity, text: String, height: Int) = TextView(activity).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setBackgroundColor(Color.parseColor("#FFE0E0E0"))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    fun showFeed(activity: Activity, container: ViewGroup) {
        container.addView(placeholder(activity, "广告", (80 * activity.resources.displayMetrics.density).toInt()))
    }

    fun showSplash(activity: Activity, container: ViewGroup, onFinish: () -> Unit) {
        container.addView(placeholder(activity, "开屏广告", ViewGroup.LayoutParams.MATCH_PARENT))
        Handler(Looper.getMainLooper()).postDelayed({ if (!activity.isFinishing) onFinish() }, SPLASH_MILLIS)
    }
}
