/*
 * Stand-in for MPAndroidChart's chart components (not served by any registry), with the
 * scrambled member names the app calls: h = the x axis.
 */
package com.github.mikephil.charting.components

import unnamed.xn

open class AxisBase {
    var enabled = true
    var drawGridLines = true
    var textColor = 0

    fun g(enabled: Boolean) { this.enabled = enabled }
    fun G(draw: Boolean) { drawGridLines = draw }
    fun h(color: Int) { textColor = color }
}

class h : AxisBase() {
    enum class a_2 { TOP, BOTTOM }

    var position = a_2.TOP
    var formatter: xn? = null

    fun O(position: a_2) { this.position = position }
    fun K(formatter: xn) { this.formatter = formatter }
}

class YAxis : AxisBase() {
    var gridColor = 0
    var axisLineColor = 0
    var axisMinimum = 0f
    var axisMaximum = 100f

    fun H(color: Int) { gridColor = color }
    fun D(color: Int) { axisLineColor = color }
    fun F(min: Float) { axisMinimum = min }
    fun E(max: Float) { axisMaximum = max }
}

class Legend {
    var enabled = true
    fun g(enabled: Boolean) { this.enabled = enabled }
}

class Description {
    var text = "Description Label"
    fun l(text: String) { this.text = text }
}
