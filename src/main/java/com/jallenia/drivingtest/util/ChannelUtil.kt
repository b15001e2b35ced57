/*
 * Reads the app's distribution channel from manifest meta-data.
 */
package com.jallenia.drivingtest.util

import android.content.pm.PackageManager
import com.jallenia.base.config.AppInfo

object ChannelUtil {
    /** The distribution channel from the manifest's CHANNEL meta-data. */
    fun channel(): String {
        val app = AppInfo.app
        // If the manifest has no meta-data, or no CHANNEL key, the result is "official".
        return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: "official"
    }
}
