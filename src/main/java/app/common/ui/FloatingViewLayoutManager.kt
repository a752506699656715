/*
 * Keeps a shared registry of floating windows. Whenever a window reports a layout change, it is
 * pushed clear of any other window it overlaps. register attaches the listener that drives
 * adjustPosition, so a view must be registered before it is rearranged; duplicates are ignored.
 */
package app.common.ui

import android.content.Context
import android.graphics.RectF
import app.ui.util.DensityUtil

object FloatingViewLayoutManager {
    val views = mutableListOf<FloatingView>()
    val margin = DensityUtil.dp2px(10)
    val topOffset = DensityUtil.dp2px(50)
    fun register(view: FloatingView) {
        if (views.contains(view)) return
        views.add(view)
        view.setLayoutChangeListener(object : LayoutChangeListener {
            override fun onLayoutChanged(x: Int, y: Int) {
                adjustPosition(view, x, y)
            }
        })
    }
    fun unregister(view: FloatingView) {
        views -= view
    }
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }
    // Moves the view above or below every other registered view it overlaps
    fun adjustPosition(view: FloatingView, x: Int, y: Int) {
        // A lone registered view has nothing to avoid.
        if (views.size == 1) {
            return
        }
        var yi = y.toFloat()
        // Bounds are read only once, so each overlap is resolved against the original position,
        // and the last overlapping view's move wins.
        val bounds = view.getBounds()
        views.forEach { otherView ->
            if (otherView == view) {
                return@forEach
            }
            val otherBounds = otherView.getBounds()
            if (RectF.intersects(otherBounds, bounds)) {
                if (bounds.centerY() < otherBounds.centerY()) {
                    var targetValue =
                        otherBounds.top - margin - bounds.height()
                    // The status bar height is subtracted when the view's coordinates exclude it.
                    // If the spot above would reach the top, the view goes below instead.
                    if (targetValue - (if (!view.isStatusBarIncluded()) getStatusBarHeight(view.getCtx()) else 0) <= 0) {
                        yi =  otherBounds.bottom + margin - bounds.top
                    }else{
                      // yi is the target top minus the current top. For example, other top 500,
                      // margin 30, height 200 and top 400 give 270 - 400 = -130.
                      yi = targetValue - bounds.top
                    }
                } else {
                    var targetValue =  otherBounds.bottom + margin + bounds.height()
                    if(!view.isStatusBarIncluded()){
                        targetValue += topOffset
                    }
                    // The prospective bottom edge decides, padded by topOffset when the status bar
                    // is excluded: if it passes the screen height, the view moves above instead.
                    if(targetValue > DensityUtil.getScreenHeight(view.getCtx())){
                        yi = otherBounds.top - margin - bounds.height() - bounds.top
                    } else {
                        yi = otherBounds.bottom + margin - bounds.top
                    }
                }
                view.moveTo(x.toFloat(), yi)
            }
        }
    }
}
