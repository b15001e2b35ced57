/*
 * Stand-in for MPAndroidChart's LineChart (a renderer, not served by any registry): it keeps the
 * data and axes it is given and draws each series as straight lines between its points, scaled
 * to the left axis, with the x labels of the axis formatter.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class LineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val legend = Legend()
    val description = Description()
    var data: LineData? = null
    var isDragEnabled = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * These are empty here, so grid background, touch and scaling settings have no effect, unlike
     * in MPAndroidChart.
     */
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setTouchEnabled(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}

    override fun onDraw(canvas: Canvas) {
        // Null data or only empty series draw nothing here, whereas MPAndroidChart shows its
        // no-data text.
        val sets = data?.dataSets?.filterIsInstance<LineDataSet>()?.filter { it.entries.isNotEmpty() } ?: return
        if (sets.isEmpty()) return
        val minX = sets.minOf { s -> s.entries.minOf { it.x } }
        val maxX = sets.maxOf { s -> s.entries.maxOf { it.x } }
        val pad = 24f * resources.displayMetrics.density
        val w = width - 2 * pad
        val hgt = height - 2 * pad
        // The y scale uses only the left axis's set bounds, 0 to 100 by default, whereas
        // MPAndroidChart derives unset bounds from the data.
        val range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()
        fun px(x: Float) = pad + if (maxX == minX) w / 2 else (x - minX) / (maxX - minX) * w
        fun py(y: Float) = pad + hgt - (y - axisLeft.getAxisMinimum()) / range * hgt
        paint.textSize = 10f * resources.displayMetrics.density
        sets.first().entries.forEach { e ->
            paint.color = xAxis.getTextColor()
            canvas.drawText(xAxis.getValueFormatter()?.getFormattedValue(e.x) ?: e.x.toString(), px(e.x), height - pad / 3, paint)
        }
        for (set in sets) {
            paint.color = set.getColor()
            paint.strokeWidth = set.getLineWidth() * resources.displayMetrics.density
            set.entries.zipWithNext { a, b -> canvas.drawLine(px(a.x), py(a.y), px(b.x), py(b.y), paint) }
            set.entries.forEach { canvas.drawCircle(px(it.x), py(it.y), set.getCircleRadius(), paint) }
        }
    }
}
