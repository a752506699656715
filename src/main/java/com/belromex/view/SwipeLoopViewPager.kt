/*
 * Adds a swipe switch to LoopViewPager, on by default and set through setSwipeEnable. When it is
 * off, move events never reach the parent class, but down, up and other events still pass through
 * both the interception and the touch handlers.
 */
package com.belromex.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.nortevio.loop.viewpager.LoopViewPager

class SwipeLoopViewPager : LoopViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var swipeEnabled2: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled2) {
            super.onInterceptTouchEvent(ev)
        } else {
            if (ev.action != MotionEvent.ACTION_MOVE && // observbable move event from before, though blocked finger action.
                    super.onInterceptTouchEvent(ev)) {
                super.onTouchEvent(ev)
            }
            // Returning false here means the pager never intercepts, so child views keep getting
            // the touch while swiping is off.
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled2) {
            super.onTouchEvent(ev)
        } else {
            ev.actionMasked != MotionEvent.ACTION_MOVE && // observbable move event from before, though blocked finger action.
                    super.onTouchEvent(ev)
        }
    }

    // 设置是否可以滑动
    fun setSwipeEnable(enable: Boolean) {
        this.swipeEnabled2 = enable
    }

}
