/*
 * Makes a vertical list fade only along its top: fading edges are enabled with a 50dp length at
 * construction, and the bottom strength is fixed at zero, so no bottom fade is drawn.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.DensityUtil

/**
 * 顶部渐变效果，底部无渐变
 * */
class FadingEdgeTopRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(DensityUtil.dp2px(50))
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return 0F
    }
}
