/*
 * Tips container for the short-video player. Each factory override replaces a default overlay of
 * VideoTipsView with its short-video version, built from this view's context. Each call returns a
 * new instance.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

class ShortVideoTipsView :VideoTipsView{
    /**
     * The shorter constructors chain to the three-argument one with null attrs and defStyleAttr 0,
     * so only one super call exists.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun createErrorView(): BaseErrorView {
        return ShortVideoErrorView(context)
    }

    public override fun createNetChangeView(): BaseNetChangeView {
        return ShortVideoNetChangeView(context)
    }

    public override fun createNetLoadingView(): BaseNetLoading {
        return ShortVideoNetLoading(context)
    }

    public override fun createReplayTipView(): BaseReplayView {
        return ShortVideoReplayView(context)
    }
}
