package com.jallenia.drivingtest.ui.home.adapter

/** One sign picture in a category's strip. */
data class TrafficSignSimpleBean(val imgUrl: String?)
