/*
 * Registers the application with AppInfo and counts started activities to tell when the app comes
 * back from the background. When it does, it opens FrontActivity over the returning screen.
 */
package com.jallenia.drivingtest

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.ui.splash.FrontActivity

class DrivingTestApp : Application() {
    private var startedActivities = 0
    private var wentBackground = false

    override fun onCreate() {
        super.onCreate()
        AppInfo.app = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // The count goes up before the test on every start, so it stays right when no splash
            // follows. A cold start shows no splash because the flag starts false.
            override fun onActivityStarted(activity: Activity) {
                // back in the foreground after being in the background: the hot-launch splash
                if (startedActivities++ == 0 && wentBackground && activity !is FrontActivity) {
                    activity.startActivity(Intent(activity, FrontActivity::class.java))
                }
                wentBackground = false
            }

            override fun onActivityStopped(activity: Activity) {
                // A rotation stops the activity with isChangingConfigurations true, so it does not
                // count as leaving. Pressing home takes the count from 1 to 0 and sets the flag.
                if (--startedActivities == 0 && !activity.isChangingConfigurations) wentBackground = true
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
