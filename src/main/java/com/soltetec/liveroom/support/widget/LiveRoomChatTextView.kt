/*
 * Builds one spannable from the name followed by the content and colours the two ranges with
 * separate ForegroundColorSpans.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.soltetec.liveroom.data.LiveBaseMessage

/** One chat line: the sender's name and the message, each in its own colour. */
class LiveRoomChatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun bindMessage(nickName: String, content: String, nameColorRes: Int, messageColorRes: Int, message: LiveBaseMessage) {
        val text = SpannableStringBuilder(nickName).append(content)
        // The colours are resource ids resolved through ContextCompat.getColor, not ARGB values.
        // With "Ann" and ": hi" the name span covers 0 to 3 and the message span covers 3 to 7.
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, nameColorRes)), 0, nickName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Starts where the name ends, so an empty nickName gives the whole line the message
        // colour.
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, messageColorRes)), nickName.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(text)
    }
}
