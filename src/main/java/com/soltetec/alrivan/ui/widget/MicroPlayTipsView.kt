/*
 * Gives the player's tip overlay live-room versions of the error, network-change and loading
 * views, and an EmptyVodReplayView for replay, by overriding the factory methods that
 * VideoTipsView calls. It also passes each sub-view visibility change on to an optional callback.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.soltetec.liveroom.support.widget.LiveRoomErrorView
import com.soltetec.liveroom.support.widget.LiveRoomNetChangeView
import com.soltetec.liveroom.support.widget.LivingRoomNetLoading
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

class MicroPlayTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        VideoTipsView(context, attrs, defStyleAttr) {

    /**
     * 返回播放错误视图
     */
    override fun createErrorView(): BaseErrorView = LiveRoomErrorView(context)

    /**
     * 返回网络切换视图
     */
    override fun createNetChangeView(): BaseNetChangeView = LiveRoomNetChangeView(context)

    /**
     * 返回网络加载视图
     */
    override fun createNetLoadingView(): BaseNetLoading = LivingRoomNetLoading(context)

    override fun createReplayTipView(): BaseReplayView = EmptyVodReplayView(context)


    override fun onSubViewShown(shown: Boolean) {
        super.onSubViewShown(shown)
        // The listener runs after the base handling and gets the same flag, and the call is
        // skipped when no listener is set.
        tipViewVisibleListener?.invoke(shown)
    }

    /**
     * This is null by default, and the owner assigns it to react when tips appear or disappear.
     */
    var tipViewVisibleListener: ((Boolean) -> Unit)? = null
}
