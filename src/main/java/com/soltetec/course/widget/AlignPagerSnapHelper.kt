package com.soltetec.course.widget

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps one page at a time, with the snapped item's left edge at the list's start. */
class AlignPagerSnapHelper : PagerSnapHelper() {
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        intArrayOf(if (layoutManager.canScrollHorizontally()) layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft else 0,
            if (layoutManager.canScrollVertically()) layoutManager.getDecoratedTop(targetView) - layoutManager.paddingTop else 0)
}
