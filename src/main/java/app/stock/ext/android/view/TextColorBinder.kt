package app.stock.ext.android.view

import android.widget.TextView
import androidx.core.content.ContextCompat

object TextColorBinder {
    /** Sets the text colour from a colour resource. */
    @JvmStatic
    fun setTextColorRes(textView: TextView, colorRes: Int) = textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
}
