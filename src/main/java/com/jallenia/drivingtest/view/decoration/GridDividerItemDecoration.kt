/*
 * Gives a RecyclerView grid equal gaps between cells. Each item's left and right offsets are split
 * by column, so every cell loses the same total width. A top gap is added only from the second row
 * on.
 */
package com.jallenia.drivingtest.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of a grid of [spanCount] columns, none at its outer edges. */
class GridDividerItemDecoration(private val spanCount: Int, private val horizontalSpacing: Int, private val verticalSpacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With 3 columns and 30 px spacing, the columns get left/right 0/20, 10/10 and 20/0. Each
        // inner gap totals 30, and every cell gives up 20.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Positions below spanCount are the first row, which gets no top gap.
        outRect.top = if (position >= spanCount) verticalSpacing else 0
    }
}
