package com.soltetec.widget.text

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

/** Course action button: a rounded shape whose fill, border and text colour follow the course state. */
class CusShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    ShapeTextView(context, attrs, defStyleAttr) {
    private val shape = GradientDrawable().also { background = it }

    /** Corner radius in dp. */
    fun setDealtCorner(cornerDp: Int) {
        shape.cornerRadius = cornerDp * resources.displayMetrics.density
        background = shape
    }

    /** Live or sign-up: filled brand colour, white text. */
    fun setLiveStyle() = style(BRAND, BRAND, WHITE)
    fun setActiveStyle() = setLiveStyle()
    fun setActionStyle() = setLiveStyle()
    /** Replay: brand border and text on white. */
    fun setReplayStyle() = style(WHITE, BRAND, BRAND)
    /** Already signed up: grey. */
    fun setSignedUpStyle() = style(0xFFF5F5F5.toInt(), 0xFFF5F5F5.toInt(), 0xFF999999.toInt())
    /** Send button with text to send: brand colour; without: grey. */
    fun setEnabledStyle() = setLiveStyle()
    fun setDisabledStyle() = setSignedUpStyle()

    private fun style(fill: Int, border: Int, text: Int) {
        shape.setColor(fill)
        shape.setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), border)
        setTextColor(text)
        background = shape
    }

    private companion object {
        const val BRAND = 0xFF1E6FFF.toInt()
        const val WHITE = 0xFFFFFFFF.toInt()
    }
}
