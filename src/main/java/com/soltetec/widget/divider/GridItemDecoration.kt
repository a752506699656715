/*
 * getItemOffsets gives each cell left and right insets that add up to the same perItem width in
 * every column. It adds a top gap of dividerSize from the second row on, and edgeSpacing on the
 * outer sides when includeEdge is set. The Builder collects the four values, which default to 0 or
 * false, and build creates the decoration from them.
 */
package com.soltetec.widget.divider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps in a grid (px): spacing between columns, dividerSize between rows, and edgeSpacing around
 * the grid when includeEdge is set.
 */
class GridItemDecoration private constructor(
    private val dividerSize: Int, private val spacing: Int, private val edgeSpacing: Int, private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than a GridLayoutManager is treated as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // A view with no adapter position gets no offsets.
        val position = parent.getChildAdapterPosition(view).takeIf { it >= 0 } ?: return
        val column = position % spanCount
        val edge = if (includeEdge) edgeSpacing else 0
        // Every column gives up the same width (perItem), so the gaps come out even.
        val perItem = (edge * 2 + spacing * (spanCount - 1)) / spanCount
        // Example with spanCount 3, spacing 10 and no edge: perItem is (0 + 20) / 3 = 6, so the
        // lefts are 0, 4, 8 and the rights are 6, 2, -2. Each gap between neighbours is then 6 + 4
        // = 10 or 2 + 8 = 10.
        outRect.left = edge + column * (spacing - perItem)
        outRect.right = perItem - outRect.left
        // Rows are found from the position alone: positions below spanCount form the top row,
        // which gets the edge only with includeEdge.
        if (position >= spanCount) outRect.top = dividerSize else if (includeEdge) outRect.top = edge
        // The last row starts at (itemCount - 1) / spanCount * spanCount; for example, 7 items in
        // 3 columns give 6, so only position 6 gets the bottom edge.
        if (includeEdge && position >= (state.itemCount - 1) / spanCount * spanCount) outRect.bottom = edge
    }

    /**
     * The context argument is never read.
     */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var dividerSize = 0
        private var spacing = 0
        private var edgeSpacing = 0
        private var includeEdge = false

        fun setDividerSize(size: Int) = apply { dividerSize = size }
        fun setSpacing(spacing: Int) = apply { this.spacing = spacing }
        fun setEdgeSpacing(spacing: Int) = apply { edgeSpacing = spacing }
        fun setIncludeEdge(include: Boolean) = apply { includeEdge = include }
        fun build() = GridItemDecoration(dividerSize, spacing, edgeSpacing, includeEdge)
    }
}
