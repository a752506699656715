package com.soltetec.sound.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Shows a title with a type badge image in front of it, the badge scaled to the text height. */
object TitleSpan {
    @JvmStatic
    fun setTitle(textView: TextView, context: Context, title: String, imageRes: Int) {
        val drawable = ContextCompat.getDrawable(context, imageRes)
        if (drawable == null) {
            textView.text = title
            return
        }
        val height = textView.textSize.toInt()
        drawable.setBounds(0, 0, drawable.intrinsicWidth * height / drawable.intrinsicHeight.coerceAtLeast(1), height)
        val text = SpannableString("  $title")
        text.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
    }
}
