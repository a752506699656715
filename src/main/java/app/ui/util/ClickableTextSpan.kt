/*
 * ClickableSpan that passes its stored text to the callback when tapped and paints the span in the
 * given colour.
 */
package app.ui.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableTextSpan(
    private val content: String,
    private val color: Int,
    private val click: (content: String) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        click.invoke(content)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        //去掉下划线
        ds.isUnderlineText = false
    }
}
