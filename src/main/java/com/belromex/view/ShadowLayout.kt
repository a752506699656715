package com.belromex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A card container: its children on a raised (shadowed) surface. */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        elevation = 4 * resources.displayMetrics.density
    }
}
