/*
 * Null-tolerant string checks. orDefault calls its default lambda only when the text is null or
 * empty.
 */
package view.navbar

/** Null-safe string checks. */
object StringUtils {
    @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
    @JvmStatic fun orDefault(text: String?, default: () -> String): String = if (text.isNullOrEmpty()) default() else text
}
