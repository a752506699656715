/*
 * Thickens a TextView's glyphs by drawing its paint as fill plus a 0.9-pixel stroke.
 */
package app.ui.stroke

import android.graphics.Paint
import android.widget.TextView

class StrokeHelper {

    companion object {

        fun applyStroke(textView: TextView) {
            textView.paint.strokeWidth = 0.9f
            textView.paint.style = Paint.Style.FILL_AND_STROKE
        }
    }
}
