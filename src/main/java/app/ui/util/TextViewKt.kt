/*
 * TextView extensions that set text colour from a resource, replace compound drawables and build
 * one styled text from SpanEntity segments. setSpannableText walks the list in order, styles and
 * appends each segment, then sets the text. Only if some segment is clickable does it switch on
 * link movement.
 */
package app.ui.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes

@Suppress("unused")
fun TextView.setColor(@ColorRes colorRes: Int) {
    setTextColor(context.color(colorRes))
}

fun TextView.setCompoundDrawable(
    left: Drawable?,
    top: Drawable?,
    right: Drawable?,
    bottom: Drawable?
) {
    // setCompoundDrawables draws each drawable at its own bounds, so setBounds must already have
    // been called.
    setCompoundDrawables(left, top, right, bottom)
}

@Suppress("unused")
fun TextView.setDrawableClear() {
    setCompoundDrawable(null, null, null, null)
}

/**
 * 设置textview右侧的图片
 */
@Suppress("unused")
fun TextView.setDrawableRight(drawable: Drawable) {
    // This also clears left, top and bottom, and the drawable needs bounds first.
    setCompoundDrawable(null, null, drawable, null)
}

/**
 * 根据集合数据，设置多样式TextView
 *
 * 当[SpanEntity.clickable]为true时，背景会变成透明
 */
@Suppress("unused")
fun TextView.setSpannableText(spanList: List<SpanEntity>) {
    val spannableBuilder = SpannableStringBuilder()
    var hasClickable = false
    //遍历集合，将各个规则的SpannableString拼接到一起
    spanList.forEach {
        // Once any segment is clickable, the flag stays true for the rest of the loop.
        hasClickable = if (hasClickable) true else it.clickable
        val spannableString = SpannableString(it.content)
        // A clickable segment takes its colour from ClickableTextSpan, so it needs no
        // ForegroundColorSpan.
        if (it.clickable) {
           //判斷是否使用可以点击的style
            spannableString.setSpan(
                ClickableTextSpan(it.content, it.color, it.clickEvent),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                ForegroundColorSpan(it.color), 0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        //设置字体
        spannableString.setSpan(
            StyleSpan(it.typeface), 0,
         spannableString.length,
         Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // EXCLUSIVE_EXCLUSIVE spans do not grow over text appended at their edges.
        spannableBuilder.append(spannableString)
    }
    // An empty list leaves the TextView with empty text.
    text = spannableBuilder
    if (hasClickable) {
        //这一步是关键
        highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the click spans get no taps. Text with no clickable segment
        // keeps its current movement method.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
