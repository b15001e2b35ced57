/*
 * Shows short or long toasts through the application context, so no activity is needed;
 * AppInfo.app must already be set.
 */
package com.jallenia.base.util

import android.content.Context
import android.widget.Toast
import com.jallenia.base.config.AppInfo

object ToastUtil {
    fun showShort(msg: String) = show(AppInfo.app, msg, Toast.LENGTH_SHORT)

    fun showLong(msg: String) = show(AppInfo.app, msg, Toast.LENGTH_LONG)

    private fun show(context: Context, msg: String, duration: Int) = Toast.makeText(context, msg, duration).show()
}
