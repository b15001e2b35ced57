/*
 * Stores typed settings in a private SharedPreferences file named mmkv. Int, Long and Boolean keep
 * their type, and every other value is stored as its toString text.
 */
package com.jallenia.base.util

import android.content.Context
import com.jallenia.base.config.AppInfo

/** Key-value store of the app. MMKV's native library cannot load here, so SharedPreferences holds the values. */
object MMKVUtil {
    /**
     * Looked up on every call, so AppInfo.app must already be set.
     */
    private val prefs get() = AppInfo.app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /** The stored value, read with the type of [default]; [default] when there is none. */
    fun get(key: String, default: Any): Any? = when (default) {
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        else -> prefs.getString(key, default.toString())
    }

    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply changes the in-memory values at once and writes them to disk in the background.
        editor.apply()
    }

    fun delete(key: String) = prefs.edit().remove(key).apply()
}
