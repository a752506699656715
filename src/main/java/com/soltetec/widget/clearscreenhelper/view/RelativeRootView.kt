/*
 * A GestureDetector watches for flings and gets its events from both onInterceptTouchEvent and
 * onTouchEvent. A fling that is mostly horizontal calls setCleared. setCleared slides every view
 * in clearViews out by this view's width on a rightward fling, or back to 0 on a leftward one,
 * over 300 ms, and then tells clearListener. The cleared flag makes a repeated fling in the same
 * direction do nothing. setEnableClear(false) also brings the views back.
 */
package com.soltetec.widget.clearscreenhelper.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.abs

/**
 * A root that "clears the screen": a horizontal fling to the right slides its registered views out,
 * one to the left brings them back. Off while setEnableClear(false).
 */
class RelativeRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    interface OnClearListener {
        fun onCleared()
        fun onRestored()
    }

    var clearListener: OnClearListener? = null
    private var enableClear = true
    private var cleared = false
    val clearViews = LinkedHashSet<android.view.View>()

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The fling is left unhandled when clearing is off or when it is more vertical than
            // horizontal; equal speeds count as horizontal.
            if (!enableClear || abs(velocityX) < abs(velocityY)) return false
            // A positive velocityX (rightward) clears and anything else restores; for example,
            // velocityX -900 with velocityY 200 restores.
            setCleared(velocityX > 0)
            return true
        }
    })

    fun setEnableClear(enable: Boolean) {
        enableClear = enable
        if (!enable) setCleared(false)
    }

    fun setCleared(clear: Boolean) {
        if (cleared == clear) return
        cleared = clear
        // The listener is called at once, not when the 300 ms animations end.
        clearViews.forEach { it.animate().translationX(if (clear) width.toFloat() else 0f).setDuration(300).start() }
        if (clear) clearListener?.onCleared() else clearListener?.onRestored()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        detector.onTouchEvent(ev)
        // The detector only observes here, and RelativeLayout's own decision is returned
        // unchanged, so children still get their touches.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The down event already reached the detector through onInterceptTouchEvent.
        if (event.actionMasked != MotionEvent.ACTION_DOWN) detector.onTouchEvent(event)
        // While clearing is on, the event is claimed even if RelativeLayout would not take it, so
        // a gesture that no child took keeps reaching the detector.
        return super.onTouchEvent(event) || enableClear
    }
}
