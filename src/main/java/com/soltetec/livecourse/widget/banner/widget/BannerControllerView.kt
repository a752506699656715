/*
 * Video control overlay for banner playback, built on TCVodControllerBase and inflating its own
 * layout. A play-state icon appears when playback pauses or the controls show, and is hidden
 * during seeks. gestureSeeking is set when a gesture seek or seek-bar drag starts and cleared when
 * it ends; while set, updateProgress leaves the current-time text to the drag handlers instead of
 * the player's position. playStateBtnState changes what togglePlay does and is cleared by it, and
 * single taps are forwarded to singleClickListener.
 */
package com.soltetec.livecourse.widget.banner.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.TextView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveBannerVideoControllerViewBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.TXImageSprite
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.stock.common.ext.view.showIf

/**
 *  专用视频控制面板组件
 */
class BannerControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TCVodControllerBase(context, attrs, defStyleAttr) {
    /**
     *  布局View绑定
     */
    private var binding: LiveBannerVideoControllerViewBinding? = null

    /**
     * 是否单击了播放按钮
     */
    var playStateBtnState = false

    /**
     *  播放进度拖动开始
     */
    private var gestureSeeking = false

    /**
     * 是否拦截触摸事件
     */
    var interceptTouchEvent = true

    /**
     * 单击事件回调
     */
    var singleClickListener: (() -> Unit)? = null

    /**
     * 预览图控制对象。
     */
    private var imageSprite: TXImageSprite? = null

    init {
        val mode = PlayMode.WINDOW
        val inflater = LayoutInflater.from(getContext())
        binding = LiveBannerVideoControllerViewBinding.inflate(inflater, this, true)
        initViews(getContext())
    }

    private fun initViews(context: Context) {
        // Controls hide themselves 2000 ms after being shown, and both swipe gestures start
        // disabled, which also makes getHorizontalGestureRect return the bottom strip.
        setDelayHideTime(2000L)
        isEnableHorizontalGesture = false
        isEnableVerticalGesture = false
    }


    override fun isInterceptTouchEvent(): Boolean = interceptTouchEvent

    override fun onGestureSeekComplete(currentPosition: Long, duration: Long) {
        super.onGestureSeekComplete(currentPosition, duration)
        gestureSeeking = false
    }

    override fun onGestureSeekDrag(currentPosition: Long, duration: Long) {
        super.onGestureSeekDrag(currentPosition, duration)
        // Scales the gesture position onto the player's duration: 150 of 600 with a player
        // duration of 300 gives 75. A zero duration makes the ratio NaN or infinite before toLong.
        val ms = playController.duration * (currentPosition.toFloat() / duration)
        mTvCurrent?.text = TCTimeUtils.formattedTime(ms.toLong())
    }

    override fun onGestureSeekStart(currentPosition: Long, duration: Long) {
        // The flag is set and the icon hidden before the base call, and the drag handler then runs
        // once so the current-time text shows the start point straight away.
        gestureSeeking = true
        hidePlayStateIcon()
        super.onGestureSeekStart(currentPosition, duration)
        onGestureSeekDrag(currentPosition, duration)
    }

    override fun onPlayStateChanged(isPlaying: Boolean) {
        super.onPlayStateChanged(isPlaying)
        binding?.run {
            // Auto-hide follows the play state, and the play-state icon is visible only while
            // paused.
            setAutoHidden(isPlaying)
            ivPlayerState.showIf(!isPlaying)
        }
    }

    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        //按播放类型显示或隐藏总时长
        when (playType) {
            3 -> {
                mTvDuration?.hide()
            }
            // Type 2 also fills the seek bar to 100; types not listed leave the duration text as
            // it was.
            2 -> {
                mTvDuration?.hide()
                mSeekBarProgress?.progress = 100
            }
            1 -> {
                mTvDuration?.show()
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (fromUser) {
            // Trace: progress 50 on max 100 gives 0.5, and durationMS 120000 gives 120000 * 0.5 /
            // 1000 = 60 for both the time text and the progress overlay.
            val progressF = progress.toFloat() / seekBar.max
            val ms = playController.durationMS * progressF / 1000
            findViewById<TextView>(R.id.tv_current)?.text = TCTimeUtils.formattedTime(ms.toLong())
            mGestureVideoProgressLayout?.show()
            mGestureVideoProgressLayout?.setDisplayTime(ms.toLong(), playController.duration)
            mGestureVideoProgressLayout?.setProgress(progress)
        }
    }

    override fun onRelease() {
        super.onRelease()
        releaseTXImageSprite()
    }

    override fun onSeekComplete(currentPosition: Long, duration: Long) {
        super.onSeekComplete(currentPosition, duration)
        // Finishing a seek hides the controller at once.
        hide()
    }

    override fun onShow() {
        super.onShow()
        binding?.run {
            showPlayStateIcon()
        }
    }

    override fun onSingleClick() {
        // super is not called, so a tap only runs singleClickListener, and does nothing when it is
        // null.
        singleClickListener?.invoke()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        gestureSeeking = true
        mGestureVideoProgressLayout?.show()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        gestureSeeking = false
    }

    private fun releaseTXImageSprite() {
        imageSprite?.run {
            // Nulling after release makes a second call a no-op.
            release()
            imageSprite = null
        }
    }

    /**
     * 隐藏播放/暂停图标
     */
    fun hidePlayStateIcon() {
        binding?.run {
            ivPlayerState.hide()
        }
    }

    /**
     * 切换播放状态
     */
    fun togglePlay() {
        // With the flag set, playback is started outright instead of toggled; either way the flag
        // is cleared, so later calls toggle, and the icon ends up visible only if the player is
        // not playing.
        if (playStateBtnState) {
            playController?.start(true)
        } else {
            changePlayState()
        }
        playStateBtnState = false
        binding?.run {
            ivPlayerState.showIf(!playController.isPlaying)
        }
    }

    override fun getHorizontalGestureRect(): Rect {
        if (!isEnableHorizontalGesture) {
            //占控制面板底部横向进度条区域
            val rect = Rect()
            rect.left = 0
            rect.right = width
            // With gestures off, the rect is the full-width bottom 49 dp; at density 2 and a
            // height of 300 px, top is 300 - 98 = 202.
            rect.top = height - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 49f, resources.displayMetrics
            ).toInt()
            rect.bottom = height
            return rect
        }
        return super.getHorizontalGestureRect()
    }

    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
    }

    override fun setSeekbarTouching(touching: Boolean) {
        super.setSeekbarTouching(touching)
        // While the seek bar is touched the icon is hidden, unless a play-button tap is pending.
        if (touching && !playStateBtnState) {
            hidePlayStateIcon()
        }
    }

    override fun updateProgress(
        position: Long, duration: Long, playableProgress: Long
    ) {
        // The base update and the current-time text are skipped while gestureSeeking is set; the
        // duration text is rewritten on every call.
        if (!gestureSeeking) {
            super.updateProgress(position, duration, playableProgress)
            //时长达到3600时使用时分秒格式
            if (duration >= 3600) {
                mTvCurrent?.text = TCTimeUtils.formatHHMMSS(position)
            } else {
                mTvCurrent?.text = TCTimeUtils.formattedTime(position)
            }
        }
        // The total is always formatted with formattedTime, even when the current time uses hours,
        // and it is written even while gestureSeeking is set.
        mTvDuration?.text = TCTimeUtils.formattedTime(duration)
    }

    /**
     * 显示播放/暂停图标
     */
    fun showPlayStateIcon() {
        binding?.run {
            ivPlayerState.show()
        }
    }
}
