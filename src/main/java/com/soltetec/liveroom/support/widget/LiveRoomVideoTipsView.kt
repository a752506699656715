/*
 * Supplies the live room's own error, network-change, loading and replay tip views to the
 * VideoTipsView base through its factory overrides. The loading view is one lazily built instance,
 * so every request returns the same object, which stays reachable through loadingView. The replay
 * view's type depends on living at the moment it is created, and tip visibility changes are passed
 * on to tipViewVisibleListener.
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

class LiveRoomVideoTipsView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : VideoTipsView(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var living: Boolean = false
    /**
     * Built on first access and then reused, so loadingView and createNetLoadingView always refer
     * to the same instance.
     */
    val loadingView: LivingRoomNetLoading by lazy {
        LivingRoomNetLoading(context)
    }

    override fun createErrorView(): BaseErrorView {
        return LiveRoomErrorView(context)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return LiveRoomNetChangeView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
       return loadingView
    }

    override fun onSubViewShown(show: Boolean) {
        super.onSubViewShown(show)
        tipViewVisibleListener?.invoke(show)
    }

    override fun createReplayTipView(): BaseReplayView {
        // living is read only here, so changing it after the replay view exists does not change
        // that view.
        return if(living){
            EmptyVodReplayView(context)
        }else{
            LiveRoomReplayView(context)
        }
    }

    var tipViewVisibleListener: ((Boolean) -> Unit)? = null


    /**
     * Does nothing until an error view exists; the cast expects the LiveRoomErrorView that
     * createErrorView returns.
     */
    fun setErrorViewBg(url: String) {
        if (getErrorView() != null) {
            (getErrorView() as LiveRoomErrorView).setErrorBg(url)
        }
    }

    fun setTipErrorParams(portion: Boolean) {
        if (getErrorView() != null) {
            (getErrorView() as LiveRoomErrorView).setPortionParams(portion)
        }
    }



}
