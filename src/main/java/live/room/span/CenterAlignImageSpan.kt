/*
 * An image span draws its bitmap vertically centred on the text line, and a TextView extension
 * replaces the text with a single space that carries this span. Errors while drawing are logged
 * and the image is skipped.
 */
package live.room.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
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
        try {
            val drawable = drawable
            val fm = paint.fontMetricsInt
            // This is twice the midpoint between ascent and descent. For example, y=100,
            // ascent=-40 and descent=10 give 170, so the text centre is 85. A 30-pixel-high
            // drawable with bounds starting at 0 is then shifted to 70 and spans 70 to 100.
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

/** Shows the image as the text's only content, centred on the line. */
fun TextView.setImageSpan(resId: Int) {
    val bitmap = BitmapFactory.decodeResource(resources, resId) ?: return
    text = SpannableString(" ").apply { setSpan(CenterAlignImageSpan(context, bitmap), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
