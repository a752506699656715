/*
 * Text view that draws its glyphs heavier by filling and stroking them. The stroke width comes
 * from the MediumBoldTextView styleable strokeWidth attribute, and is 0.9 when that attribute is
 * not set.
 */
package com.soltetec.newstar.provider.permission.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.soltetec.newstar.rxpermission.R

class MediumBoldTextView : AppCompatTextView {
    var strokeWidth = 0.9f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val mediumBoldTextView =
            context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        // This falls back to 0.9, the same as the field's initial value, so views built in code
        // and views inflated from XML get the same stroke.
        strokeWidth = mediumBoldTextView.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        mediumBoldTextView.recycle()
    }

    /**
     * The text paint is set on every draw, before super.onDraw, so the parent draws the text with
     * this stroke width and style.
     */
    override fun onDraw(canvas: Canvas?) {
        val paint = paint
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
