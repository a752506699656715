/*
 * A RecyclerView that records raw screen positions on touch down and up. For a gesture that moved
 * more vertically than horizontally, it stores the vertical distance, so callers can later ask
 * which way that gesture went.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class MicroRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
    var mDrift = 0f

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        e?.apply {
            // The down position is also captured here, because intercept sees the down event even
            // when a child goes on to handle the touch.
            if (action == MotionEvent.ACTION_DOWN) {
                startX = rawX
                startY = rawY
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        e?.apply {
            if (action == MotionEvent.ACTION_DOWN) {
                startX = rawX
                startY = rawY
            } else if (action == MotionEvent.ACTION_UP) {
                endX = rawX
                endY = rawY
                // For example, down at y=800 and up at y=300 with x moved 50 gives mDrift = 500,
                // so isDraggingDown is true. Mostly horizontal gestures keep the previous value.
                if (abs(endX - startX) < abs(endY - startY))
                    mDrift = startY - endY
            }
        }
        return super.onTouchEvent(e)
    }

    val isDraggingUp: Boolean
        get() = mDrift < 0

    val isDraggingDown: Boolean
        get() = mDrift > 0
}
