/*
 * A LoopViewPager whose dragging can be switched off at runtime through setSwipeEnable. When
 * dragging is on, both touch methods defer to the base class. When it is off, move events never
 * reach the base class, so no drag starts.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.nortevio.loop.viewpager.LoopViewPager

class SwipeLoopViewPager : LoopViewPager {
    private var  swipeEnabled = true

    constructor(context: Context) : super(context) {  }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {  }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            if (ev.action != MotionEvent.ACTION_MOVE) {
                // Down and up events that the base class would intercept are passed to its
                // onTouchEvent. Interception still returns false, so child views keep getting
                // these events.
                if (super.onInterceptTouchEvent(ev))
                    super.onTouchEvent(ev)
            }
            false
        }


    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(ev)
        } else {
           ev.actionMasked != MotionEvent.ACTION_MOVE && super.onTouchEvent(ev)
        }
    }

    fun setSwipeEnable(enabled: Boolean) {
        swipeEnabled = enabled
    }
}
