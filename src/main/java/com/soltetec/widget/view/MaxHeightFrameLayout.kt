/*
 * FrameLayout that caps its own height: when maxHeight is positive, onMeasure replaces the
 * parent's height spec with AT_MOST maxHeight. maxHeight comes from the maxHeightFrameLayout
 * styleable or is set directly, and the one-argument constructor reads no attributes.
 */
package com.soltetec.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.soltetec.widget.R

class MaxHeightFrameLayout : FrameLayout {

    var maxHeight = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.maxHeightFrameLayout)
        // measuredHeight is still 0 inside a constructor, so a missing attribute leaves maxHeight
        // at 0 and no cap applies; match_parent or wrap_content give negative values and also
        // disable the cap.
        maxHeight = array.getLayoutDimension(
            R.styleable.maxHeightFrameLayout_maxHeight,
            measuredHeight
        )
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight > 0) {
                // The parent's spec is replaced rather than combined: with maxHeight 200px the
                // child gets AT_MOST 200 whether the parent offered EXACTLY 500 or AT_MOST 100.
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else heightMeasureSpec
        )
    }
}
