/*
 * Returns true from dispatchTouchEvent without calling super, so this scroll view never scrolls
 * from touch and its children get no touches.
 */
package com.nortevio.arch.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class DispatchNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
