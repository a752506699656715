package com.soltetec.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/** An EditText that hands the back key, pressed while it has the keyboard, to its listener first. */
class BackEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private var listener: (() -> Boolean)? = null

    fun setListener(listener: () -> Boolean) {
        this.listener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        val l = listener
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && l != null) l() else super.onKeyPreIme(keyCode, event)
    }
}
