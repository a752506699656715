/*
 * Draws text in a heavier weight by switching the view's own paint to fill-and-stroke before each
 * draw, so each glyph gets an outline of strokeWidth pixels on top of its fill.
 */
package com.nortevio.appframework.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * @Description 中特粗体
 */
class AFMediumBoldTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // 字体描边粗为大约0.9f
    var strokeWidth = 0.9f

    override fun onDraw(canvas: Canvas?) {
        val paint = getPaint()
        // strokeWidth is read on every draw, so a new value shows after the next redraw.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }

}
