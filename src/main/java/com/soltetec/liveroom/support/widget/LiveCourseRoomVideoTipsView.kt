/*
 * Supplies the live-room versions of the player's tip overlays to the VideoTipsView base class,
 * which calls the create methods to build its net-change, replay, error and loading views. The
 * living flag decides which replay view is built, and setErrorViewBg reaches the error view built
 * here. Every show or hide of a sub view is passed to tipViewVisibleListener after the base class
 * has handled it.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

class LiveCourseRoomVideoTipsView : VideoTipsView {

    private var living = false

    /**
     * Created once on first use, so every createNetLoadingView call returns this same instance,
     * which outside code can also reach directly.
     */
    val loadingView by lazy { LivingRoomNetLoading(context) }

    override fun onSubViewShown(show: Boolean) {
        super.onSubViewShown(show)
        tipViewVisibleListener?.invoke(show)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return LiveRoomNetChangeView(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        // The flag is read only here, so setLiving affects only replay views created after it is
        // called; while living, an EmptyVodReplayView is used instead.
        return if (living)
            EmptyVodReplayView(context)
        else
            LiveRoomReplayView(context)
    }

    override fun createErrorView(): BaseErrorView {
        return LiveRoomErrorView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return loadingView
    }

    fun setLiving(living: Boolean) {
        this.living = living
    }

    fun setTipErrorParams(portion: Boolean) {
    }
    fun setErrorViewBg(url: String) {
        // The cast relies on createErrorView building a LiveRoomErrorView; while errorView is
        // still null, the call does nothing.
        if (errorView != null) {
            (errorView as LiveRoomErrorView).setErrorBg(url)
        }
    }
    var tipViewVisibleListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
