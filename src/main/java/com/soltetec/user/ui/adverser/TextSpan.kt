package com.soltetec.user.ui.adverser

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** One piece of styled text: its colour, an optional underline and an optional tap action. */
class TextSpan(val textColor: Int, val content: String, val isUnderLine: Boolean = false, val callback: (() -> Unit)? = null)

/** Shows the pieces one after another; pieces with a callback answer taps. */
fun TextView.setTextSpans(spans: List<TextSpan>) {
    val builder = SpannableStringBuilder()
    spans.forEach { span ->
        val start = builder.length
        builder.append(span.content)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                span.callback?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = span.textColor
                ds.isUnderlineText = span.isUnderLine
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = builder
    movementMethod = LinkMovementMethod.getInstance()
}
