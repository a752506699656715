/*
 * Prepares text for a TextView and colors each literal match of a search string. cleanText strips
 * tabs, carriage returns and break tags. highlightText cleans the text, turns HTML into plain text
 * and formats it. It then adds a foreground color span over every match.
 */
package app.alrivan.util

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import app.ui.util.ColorUtil
import base.text.TextFormatter
import java.util.regex.Pattern

/**
 * 文字高亮
 */

fun cleanText(text: String?): String {
    if (text.isNullOrEmpty()) {
        return ""
    }
    // Only tabs, carriage returns and the exact lowercase <br> are removed, so newlines and spaces
    // stay.
    return text.replace("[\\t\\r]".toRegex(), "")
        .replace("<br>".toRegex(), "")
}


@Suppress("unused")
fun highlightText(
    context: Context, tv: TextView, @ColorRes hightLight: Int,
    string: String, matcherStr: String
) {
    var newStr = cleanText(string)
    var str = newStr
    str = Html.fromHtml(str).toString()
    val style = SpannableStringBuilder(TextFormatter.format(1, context, tv, str))
    if (!TextUtils.isEmpty(matcherStr)) {
        // 处理高亮显示的字符
        val p: Pattern = Pattern.compile(Pattern.quote(cleanText(matcherStr)))
        // The search runs on the formatted text, not the raw input. Pattern.quote makes regex
        // symbols in the search string match as plain characters.
        val m = p.matcher(style)
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            style.setSpan(
                ForegroundColorSpan(
                    ColorUtil.getColor(context, hightLight)
                ),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    tv.text = style
}
