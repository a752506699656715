package live.room.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import logging.Logger

class CenterAlignImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // A drawing error is logged instead of propagating, and the image is not drawn.
        try {
            val drawable = drawable
            val fm = paint.fontMetricsInt
            // Twice the text's vertical middle. E.g. y=100, ascent=-30, descent=8 gives 178,
            // halved to 89. A drawable with bounds bottom 20 then gets transY 79.
            val centerY = y + fm.descent + y + fm.ascent
            val transY = centerY / 2 - drawable.bounds.bottom / 2
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        } catch (e: Exception) {
            Logger.debugWithThrowable("CenterAlignImageSpan", e)
        }
    }
}
