package base.text

import android.content.Context
import android.widget.TextView
import emotion.keyboard.core.helper.EmojiHelper

/** Chat text with its emotion codes shown as emotion pictures of the given emotion set. */
object TextFormatter {
    @JvmStatic
    fun format(emotionType: Int, context: Context, view: TextView, text: String?): CharSequence =
        EmojiHelper.parseEmotions(emotionType, context, view, text.orEmpty())
}
