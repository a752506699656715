/*
 * Text helpers: two regex passes that tidy whitespace, and a highlighter that colors every regex
 * match on a TextView.
 */
package text.highlight

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import base.text.TextFormatter
import app.ui.util.ColorUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

/**文本高亮*/
object TextHighlighter {

    /**压缩空格*/
    @JvmStatic
    fun collapseSpaces(str: String): String {
        // Only the space character collapses, so "a   b" becomes "a b" while tabs stay.
        return str.replace("( )+".toRegex(), " ")
    }

    /**合并多余空行*/
    @JvmStatic
    fun collapseBlankLines(str: String): String {
        // A line break followed by one or more whitespace-only lines becomes one \r\n, so
        // "a\n\n\nb" becomes "a\r\nb"; a lone line break is untouched.
        return str.replace("(\r?\n(\\s*\r?\n)+)".toRegex(), "\r\n")
    }

    /**
     * 压缩空格，合并空格与换行
     */
    @JvmStatic
    fun normalizeText(text: String?): String {
        if (TextUtils.isEmpty(text)) {
            return ""
        }
        return collapseBlankLines(collapseSpaces(text!!))
    }

    @JvmStatic
    fun highlightText(context: Context, tv: TextView, @ColorRes color: Int, content: String, matcherStr: String) {
        val spannableString = SpannableStringBuilder(TextFormatter.format(1, context, tv, content))
        if (!TextUtils.isEmpty(matcherStr)) {
            // matcherStr is compiled as a regex, so characters like . or ( act as syntax; matching
            // runs on the formatted text, not raw content.
            val pattern: Pattern = Pattern.compile(matcherStr)
            val matcher: Matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                // A new span per match is needed because setting one span object again moves it
                // instead of adding another.
                val color = ForegroundColorSpan(ColorUtil.getColor(context, color))
                val startIndex = matcher.start()
                val endIndex = matcher.end()
                spannableString.setSpan(color, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tv.text = spannableString
    }
}
