/*
 * Callback that receives the new font size as an integer when it changes.
 */
package app.article.listener

interface FontSizeListener {
    fun onFontSizeChanged(fontSize: Int)
}
