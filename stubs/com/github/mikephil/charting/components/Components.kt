/*
 * Stand-in for MPAndroidChart's chart components (not served by any registry): the axes, the
 * legend and the description keep the settings they are given for the LineChart stand-in.
 */
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

open class AxisBase {
    /**
     * The enabled and grid-line settings are only stored here, while MPAndroidChart hides a
     * disabled axis and draws grid lines.
     */
    private var enabled = true
    private var drawGridLines = true
    private var textColor = 0

    fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    fun setDrawGridLines(enabled: Boolean) { drawGridLines = enabled }
    fun setTextColor(color: Int) { textColor = color }
    fun getTextColor() = textColor
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    private var position = XAxisPosition.TOP
    private var valueFormatter: ValueFormatter? = null

    fun setPosition(position: XAxisPosition) { this.position = position }
    fun setValueFormatter(formatter: ValueFormatter) { valueFormatter = formatter }
    fun getValueFormatter() = valueFormatter
}

class YAxis : AxisBase() {
    private var gridColor = 0
    private var axisLineColor = 0
    private var axisMinimum = 0f
    private var axisMaximum = 100f

    fun setGridColor(color: Int) { gridColor = color }
    fun setAxisLineColor(color: Int) { axisLineColor = color }
    fun setAxisMinimum(min: Float) { axisMinimum = min }
    fun getAxisMinimum() = axisMinimum
    fun setAxisMaximum(max: Float) { axisMaximum = max }
    fun getAxisMaximum() = axisMaximum
}

class Legend {
    private var enabled = true
    fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}

class Description {
    private var text = "Description Label"
    fun setText(text: String) { this.text = text }
}
