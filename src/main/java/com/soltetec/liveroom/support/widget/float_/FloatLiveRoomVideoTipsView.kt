/*
 * Tips container for the floating live-room player. It inherits VideoTipsView and overrides its
 * factory methods to supply the error, net-change and loading views of this package, plus an
 * EmptyVodReplayView for replay.
 */
package com.soltetec.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

class FloatLiveRoomVideoTipsView : VideoTipsView {

    /**
     * The shorter constructors pass on null attrs and a 0 default style, so every path ends in the
     * three-argument super call.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each factory builds a new view with this view's context; none of them is cached here.
     */
    override fun createErrorView(): BaseErrorView {
        return FloatLiveRoomErrorView(context)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return FloatLiveRoomNetChangeView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return FloatLiveRoomNetLoading(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        return EmptyVodReplayView(context)
    }

}
