/*
 * Supplies the course banner's own tip views to VideoTipsView: the factory overrides build the
 * loading, error, mobile-data warning and replay views, and each change in sub-view visibility is
 * passed to an optional listener once the base class has handled it.
 */
package com.soltetec.livecourse.widget.banner.widget

import android.content.Context
import android.util.AttributeSet
import com.soltetec.liveroom.support.widget.LiveRoomNetChangeView
import com.soltetec.liveroom.support.widget.LiveRoomReplayView
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import app.ui.util.ColorUtil

/**
 * 这里管理：1、加载中视图; 2、错误视图; 3、非wifi环境下的流量提示视图; 4、重播视图
 */
class CourseBannerTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    VideoTipsView(context, attrs, defStyleAttr) {

    /**
     * Receives the same flag passed to onSubViewShown; when null, no one is notified.
     */
    var tipViewVisibleListener : ((Boolean)->Unit) ?= null

    override fun createErrorView(): BaseErrorView {
        //使用自定义错误视图
        return CourseBannerErrorView(context)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        //非wifi环境提示框
        return LiveRoomNetChangeView(context).apply {
            // The warning says continuing playback will use mobile data, shown over the dialog
            // background color resource.
            setMessage("继续播放将会消耗流量")
            setBackgroundColor(ColorUtil.getColor(context, R.color.dialog_bg))
        }
    }

    override fun createNetLoadingView(): BaseNetLoading {
        //自定义网络加载界面
        return CourseBannerLoadingView(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        //结束后返回重播的布局
        return LiveRoomReplayView(context)
    }

    override fun onSubViewShown(isShown: Boolean) {
        // Super runs first, so the base class finishes its own handling before the listener is
        // called.
        super.onSubViewShown(isShown)
        tipViewVisibleListener?.invoke(isShown)
    }

}
