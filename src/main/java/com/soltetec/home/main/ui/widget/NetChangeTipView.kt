/*
 * Inflates a fixed layout into itself, as a FrameLayout with no behaviour of its own. The
 * JvmOverloads constructor lets both XML and code create it.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.soltetec.home.R

class NetChangeTipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.home_short_video_widget_netchange_view, this)
    }
}
