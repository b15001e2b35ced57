/*
 * Draws a score ring. A full-circle track is drawn first, then a progress arc from the top,
 * clockwise. The setters convert dp widths to pixels with the screen density and call invalidate
 * to redraw. onDraw fits the largest square inside the padding, shrunk by half the wider stroke,
 * and centers it.
 */
package com.jallenia.drivingtest.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring showing a score of 0..100: a background track and a progress arc starting at the top. Widths are in dp. */
class ScoreProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; color = Color.parseColor("#FFB8F3EA"); strokeWidth = 8 * density
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#FF05CFAF"); strokeWidth = 16 * density
    }
    private val rect = RectF()
    private var progress = 0

    fun setBgWidth(width: Float) { bgPaint.strokeWidth = width * density; invalidate() }
    fun setProgressWidth(width: Float) { progressPaint.strokeWidth = width * density; invalidate() }
    fun setBgColor(color: Int) { bgPaint.color = color; invalidate() }
    fun setProgressColor(color: Int) { progressPaint.color = color; invalidate() }
    /**
     * Values are clamped. 150 draws as 100, and -5 draws as 0.
     */
    fun setProgress(value: Int) { progress = value.coerceIn(0, 100); invalidate() }

    override fun onDraw(canvas: Canvas) {
        // Half the wider stroke is kept clear on each side, so neither ring is clipped at the
        // view's edge.
        val inset = maxOf(bgPaint.strokeWidth, progressPaint.strokeWidth) / 2
        // For example, a 200 by 150 px view with no padding, at density 2 with the default 8 and
        // 16 dp strokes, gives inset 16 and size 150 - 32 = 118.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - 2 * inset
        // A view too small to fit the strokes draws nothing.
        if (size <= 0) return
        // The leftover space is split evenly, centering the square. In the example, left is (200 -
        // 118) / 2 = 41.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        rect.set(left, top, left + size, top + size)
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)
        // -90 degrees is the top. A score of 75 sweeps 270 degrees, and 0 draws no arc at all.
        if (progress > 0) canvas.drawArc(rect, -90f, 360f * progress / 100, false, progressPaint)
    }
}
