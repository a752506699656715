/*
 * Makes text look heavier by drawing each glyph with both fill and stroke on the view's own paint.
 * The stroke width comes from the strokeWidth styleable attribute and defaults to 0.9. Both
 * shorter constructors pass down to the three-argument one, which is the only place the paint is
 * set.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.belromex.android.supportlib.R

class MediumBoldTextView : AppCompatTextView {

    var mStrokeWidth = 0.9f

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        mStrokeWidth = typedArray.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        val paint = paint
        paint.strokeWidth = mStrokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        // The attribute value has already been read at this point, so the typed array can be
        // returned for reuse.
        typedArray.recycle()
    }
}
