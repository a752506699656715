/*
 * A cover for the player that inflates its own layout and keeps a play-button flag in a delegated
 * property. Each assignment to that flag calls showPlayBtn or hidePlayBtn through
 * PlayBtnVisibilityObserver. When the view becomes visible, showPlayBtn is called again if the
 * flag is true.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.cover.BaseCoverView

/**
 * 腾讯播放器封面
 */
class MicroRecordCoverView : BaseCoverView {
    /**
     * The flag starts as true. Passing this lets the delegate call back into the show and hide
     * methods on every assignment.
     */
    private var mCanShowPlayBtn by PlayBtnVisibilityObserver(
        true,
        this
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * This runs for every constructor, because each one delegates down to the three-argument one.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.live_widget_micro_video_cover, this)
    }

    override fun setCanShowPlayBtn(canShow: Boolean) {
        mCanShowPlayBtn = canShow
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE && mCanShowPlayBtn) {
            showPlayBtn()
        }
    }

    override fun setBackground(pictureUrl: String?) {

    }

    override fun showPlayBtn() {
    }

    override fun hidePlayBtn() {
    }
}
