/*
 * Loading indicator that only inflates a static layout; it ignores percent updates and the
 * only-loading mode, so what it shows never changes.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.home.R
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

class ShortVideoNetLoading : BaseNetLoading {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    fun init() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        LayoutInflater.from(context).inflate(R.layout.home_short_video_widget_loading_view, this, true)
    }

    override fun setOnlyLoading() {}
    override fun updateLoadingPercent(percent: Int) {}
}
