/*
 * Keeps only ASCII letters, digits, underscores and common CJK ideographs, in their original
 * order; for example "a-b 中!" becomes "ab中".
 */
package app.share2

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class StringSanitizer {
    companion object {
        @Throws(PatternSyntaxException::class)
        fun filterAlphanumeric(str: String): String {
            val pattern = Pattern.compile("[a-zA-Z0-9_\u4e00-\u9fa5]")
            val matcher = pattern.matcher(str)

            val sb = StringBuffer()

            while (matcher.find()) {
                sb.append(matcher.group())
            }

            return sb.toString().trim()
        }
    }
}
