/*
 * TextView extensions that set one compound drawable by resource id and clear the other sides, or
 * put an inline image span before the text.
 */
package app.ui.blur

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import live.room.span.CenterAlignImageSpan

fun TextView.setDrawableLeftRes(resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

fun TextView.setDrawableTopRes(resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
}

fun TextView.setLeftTipIcon(context: Context, content: String?, resourceId: Int) {
    // The span covers indices 0 to 2, so the image replaces two of the three spaces. A null
    // content shows as the word null.
    val contentF = "   $content"
    val ss = SpannableString(contentF)
    val b = BitmapFactory.decodeResource(context.resources, resourceId)
    val dis = CenterAlignImageSpan(context, b)
    ss.setSpan(dis, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    text = ss
}
