/*
 * Extends VideoTipsView so that each of its four tip views (loading, error, replay, network
 * change) is the live-room version returned by the factory overrides. It also reports each show or
 * hide of a tip sub-view to an optional listener.
 */
package com.soltetec.livenews.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.soltetec.liveroom.support.widget.LiveRoomErrorView
import com.soltetec.liveroom.support.widget.LiveRoomNetChangeView
import com.soltetec.liveroom.support.widget.LiveRoomReplayView
import com.soltetec.liveroom.support.widget.LivingRoomNetLoading
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

class NewsTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoTipsView(context, attrs, defStyleAttr) {

    /**
     * Called after the base class has handled the change, with true when a tip sub-view is shown
     * and false when it is hidden.
     */
    var tipViewVisibleListener: ((Boolean) -> Unit)? = null


    override fun createNetLoadingView(): BaseNetLoading {
        return LivingRoomNetLoading(context)
    }

    override fun createErrorView(): BaseErrorView {
        return LiveRoomErrorView(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        return LiveRoomReplayView(context)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return LiveRoomNetChangeView(context)

    }

    /**
     * Calls super first, so the base visibility handling has finished before the listener runs.
     */
    override fun onSubViewShown(isShown: Boolean) {
        super.onSubViewShown(isShown)
        tipViewVisibleListener?.invoke(isShown)
    }
}
