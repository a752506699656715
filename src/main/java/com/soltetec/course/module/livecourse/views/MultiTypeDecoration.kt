/*
 * getItemOffsets reserves space below each row and onDraw paints that same strip. Both ask the
 * style for a height by adapter position, so the gap and its fill match.
 */
package com.soltetec.course.module.livecourse.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.theme.ItemDecorStyle

/** A gap below each row of a vertical list, as high as the style says, drawn in its colour. */
class MultiTypeDecoration(private val decorStyle: ItemDecorStyle) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = decorStyle.getColor() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view not bound to the adapter yields NO_POSITION, -1, which is passed to the style
        // unchanged.
        outRect.bottom = decorStyle.getItemHeight(parent.getChildAdapterPosition(view))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val height = decorStyle.getItemHeight(parent.getChildAdapterPosition(child))
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
        }
    }
}
