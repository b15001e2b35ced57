/* Part of the MPAndroidChart stand-in: a line series with its look, and the chart's data. */
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineDataSet(val entries: List<Entry>, val label: String) : ILineDataSet {
    /**
     * This stub has only two of MPAndroidChart's line modes; the library also offers STEPPED and
     * HORIZONTAL_BEZIER.
     */
    enum class Mode { LINEAR, CUBIC_BEZIER }

    private var color = 0
    private var circleColor = 0
    private var lineWidth = 1f
    private var circleRadius = 3f
    private var drawValues = true
    private var drawCircleHole = true
    private var mode = Mode.LINEAR

    fun setColor(color: Int) { this.color = color }
    fun getColor() = color
    fun setCircleColor(color: Int) { circleColor = color }
    fun setLineWidth(width: Float) { lineWidth = width }
    fun getLineWidth() = lineWidth
    fun setCircleRadius(radius: Float) { circleRadius = radius }
    fun getCircleRadius() = circleRadius
    fun setDrawValues(enabled: Boolean) { drawValues = enabled }
    fun setDrawCircleHole(enabled: Boolean) { drawCircleHole = enabled }
    fun setMode(mode: Mode) { this.mode = mode }
}

class LineData(val dataSets: List<ILineDataSet>)
