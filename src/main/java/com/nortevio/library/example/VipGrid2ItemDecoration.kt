/*
 * Adds grid spacing to RecyclerView items but gives position 0 no offset, and counts columns from
 * position 1. getItemOffsets calls getSpanCount on every pass. Items in the left column get
 * horizontalSpace on the left and items in the right column get it on the right, and both get
 * verticalSpace below.
 */
package com.nortevio.library.example

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 两列网格的间距装饰，第 0 项（头部）不加间距
 */
class VipGrid2ItemDecoration(private val verticalSpace:Int,private val horizontalSpace:Int) : RecyclerView.ItemDecoration() {
    private val mDivider = ColorDrawable(Color.BLACK)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPositon = parent.getChildLayoutPosition(view)
        if(itemPositon == 0) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        } else {
            when {
                (itemPositon - 1) % getSpanCount(parent) == 0 -> {
                    outRect.set(horizontalSpace,0,0,verticalSpace)

                }
                (itemPositon - 1) % getSpanCount(parent) == 1 -> {
                    outRect.set(0,0,horizontalSpace,verticalSpace)

                }
            }
        }

    }

    /**
     * Returns -1 when the layout manager is neither a GridLayoutManager nor a
     * StaggeredGridLayoutManager.
     */
    fun getSpanCount(parent: RecyclerView): Int {
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }

    /**
     * onDrawOver只要可见都会进行执行
     * @param c
     * @param parent
     * @param state
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }
}
