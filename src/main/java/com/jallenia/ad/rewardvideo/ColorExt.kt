/*
 * Parses a colour string with Color.parseColor, which throws on unknown text.
 */
package com.jallenia.ad.rewardvideo

import android.graphics.Color

fun String.toColor(): Int = Color.parseColor(this)
