/*
 * Stand-in for recyclerview-flexibledivider (not served by any registry): dividers of a given
 * size and colour between the rows (horizontal) or the columns (vertical) of a RecyclerView.
 * The builders carry the library's method names.
 */
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class FlexibleDividerDecoration(private val vertical: Boolean, private val size: Int, color: Int, private val margin: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        if (last) outRect.setEmpty() else if (vertical) outRect.set(0, 0, size, 0) else outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            if (vertical) {
                c.drawRect(child.right.toFloat(), (child.top + margin).toFloat(), (child.right + size).toFloat(), (child.bottom - margin).toFloat(), paint)
            } else {
                c.drawRect((child.left + margin).toFloat(), child.bottom.toFloat(), (child.right - margin).toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    }
}

class HorizontalDividerItemDecoration(size: Int, color: Int, margin: Int) : FlexibleDividerDecoration(false, size, color, margin) {
    class Builder(context: Context) {
        private var size = 1
        /**
         * With no colour set, the paint colour stays 0, whereas the library falls back to the
         * theme's list divider drawable.
         */
        private var color = 0
        private var margin = 0

        fun size(size: Int) = apply { this.size = size }
        fun color(color: Int) = apply { this.color = color }

        /** margin at both ends */
        fun margin(margin: Int) = apply { this.margin = margin }
        fun build() = HorizontalDividerItemDecoration(size, color, margin)
    }
}

/**
 * There is no margin here, while the library's vertical builder also offers margins.
 */
class VerticalDividerItemDecoration(size: Int, color: Int) : FlexibleDividerDecoration(true, size, color, 0) {
    class Builder(context: Context) {
        private var size = 1
        private var color = 0
        fun size(size: Int) = apply { this.size = size }
        fun color(color: Int) = apply { this.color = color }
        fun build() = VerticalDividerItemDecoration(size, color)
    }
}
