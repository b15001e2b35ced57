/*
 * Holds the running application, set at start-up, and reads the build's version name and channel.
 */
package com.jallenia.base.config

import android.app.Application
import com.cstsdrivingtest.tutor.BuildConfig
import com.jallenia.drivingtest.util.ChannelUtil

object AppInfo {
    lateinit var app: Application

    val versionName: String get() = BuildConfig.VERSION_NAME

    val channel: String get() = ChannelUtil.channel()
}
