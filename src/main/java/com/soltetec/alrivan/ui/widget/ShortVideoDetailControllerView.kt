/*
 * Builds the control layer drawn over a short-video player: it inflates a view-binding layout,
 * hands that layout's time labels, seek bar and gesture overlays to the base controller class, and
 * forwards cover actions such as like, share and comment count to a cover view. Seeking by seek
 * bar or by horizontal gesture sets the seeking flag, which pauses time-label updates until the
 * seek ends. The play-state icon shows whenever playback is paused and hides during a drag. The
 * current play mode decides whether a double tap plays the like animation and whether the cover
 * controls show.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.opensource.svgaplayer.SVGAImageView
import com.soltetec.base.data.AlriVanBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveMicroVideoControllerViewBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.TXImageSprite

import app.ui.util.NumberUtils
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.isVisible
import app.stock.common.ext.view.show
import app.login.helper.checkLogin
import app.alrivan.listener.AlriVanItemListener
import com.opensource.svgaplayer.SVGACallback

class ShortVideoDetailControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TCVodControllerBase(context, attrs, defStyleAttr) {
    /**播放按钮的展示方式*/
    //是点击按钮
    private var playStateBtnState = false

    private var imageSprite: TXImageSprite? = null
    /**
     * True from the start of a seek-bar drag or gesture seek until its end; while true,
     * updateProgress leaves the current-time label alone so the playback clock does not overwrite
     * the time being dragged.
     */
    private var seeking = false

    private var binding: LiveMicroVideoControllerViewBinding?

    var onPlayModeChanged: ((PlayMode) -> Unit)? = null
    var doubleClickListener: (() -> Unit)? = null
    private var interceptTouchEvent: Boolean = false
    /**
     * Kept in step by setPlayMode; onDoubleClick reads it so the like gesture works only in window
     * mode.
     */
    private var currentPlayMode: PlayMode = PlayMode.WINDOW

    override fun isInterceptTouchEvent(): Boolean {
        return interceptTouchEvent
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        interceptTouchEvent = intercept
    }

    /**
     * Touch interception starts on. The layout is inflated and attached to this view before
     * initViews, which reads its children.
     */
    init {
        interceptTouchEvent = true
        binding = LiveMicroVideoControllerViewBinding.inflate(
                LayoutInflater.from(context),
                this, true)
        initViews(context)
    }

    /**
     * Only onFinished() acts: it hides the animation view. onStep and onPause do nothing.
     */
    class SvgaCallback(private val view: SVGAImageView) : SVGACallback {
        override fun onStep(p0: Int, p1: Double) {

        }

        override fun onPause() {

        }

        override fun onFinished() {
            view.gone()
        }

    }

    /**
     * A null bean is ignored; otherwise reviewCount goes through NumberUtils.toLong before it
     * reaches the cover view.
     */
    fun setReviewCount(alriVanBean: AlriVanBean?) {
        if (alriVanBean == null) return
        binding?.coverView?.setCommentCount(NumberUtils.toLong(alriVanBean.reviewCount))
    }

    fun bindCourse(alriVanBean: AlriVanBean?) {
        if (alriVanBean == null) return
        binding?.coverView?.bindLikeStatus(alriVanBean)
    }

    /**
     * Only when horizontal gestures are off, a strip 49dp tall at the bottom edge takes gestures.
     * For example, with a height of 1920 px at density 3, 49dp is 147 px, so the rect spans top
     * 1773 to bottom 1920. Otherwise the base class's rect is used.
     */
    override fun getHorizontalGestureRect(): Rect {
        //未开启水平手势时，仅底部49dp区域响应手势
        val rectf = if (!isEnableHorizontalGesture) {
            Rect().apply {
                this.left = 0
                this.right = width
                this.top = height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, resources.displayMetrics).toInt()
                this.bottom = height
            }
        } else super.getHorizontalGestureRect();
        return rectf
    }

    /**
     * Fills the base class's view fields from children of the cover view, so base-class progress
     * updates draw into this layout. This view is the seek bar's listener.
     */
    fun initViews(context: Context) {
        binding?.let {
            mTvCurrent = it.coverView.getTvCurrent()
            mTvDuration = it.coverView.getTvDuration()
            mSeekBarProgress = it.coverView.getTvSeekBarProgress()?.apply {
                progress = 0
                setOnSeekBarChangeListener(this@ShortVideoDetailControllerView)
            }
            it.screenMode.setOnClickListener {
                if (playMode == PlayMode.FULLSCREEN) playInWindow()
                else playInFullScreen()
            }
            //手势进度调整
            mGestureVideoProgressLayout = it.videoProgress
            //音量亮度手势调节布局
            mGestureVolumeBrightnessProgressLayout = it.gestureProgress
        }
        //自动隐藏的时间间隔
        delayHideTime = 2000;
        //是否允许快进快退
        isEnableHorizontalGesture = true;
        //是否允许拖动调节亮度和音量
        isEnableVerticalGesture = false;
    }


    /**
     * With the button flag set, a tap calls start(true); otherwise it toggles playback. The flag
     * is cleared either way, and the icon shows only if playback is not running afterwards.
     */
    override fun onSingleClick() {
        if (playStateBtnState) {
            playController?.start(true)
        } else {
            changePlayState()
        }
        playStateBtnState = false
        binding?.ivPlayerState?.isVisible(!playController.isPlaying)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        seeking = true
        mGestureVideoProgressLayout?.show()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        seeking = false
    }

    /**
     * Acts only in window mode. The animation and the listener run inside the block passed to
     * checkLogin.
     */
    override fun onDoubleClick() {
        if (currentPlayMode == PlayMode.WINDOW) {
            context.checkLogin("") {
                playSvgaAnimation()
                doubleClickListener?.invoke()
            }
        }
    }

    /**
     * Starts the animation only if it is not already running, so quick repeated taps do not
     * restart it. The callback hides the view when it finishes.
     */
    fun playSvgaAnimation() {
        binding?.likeAnimation?.let {
            it.show()
            if (!it.isAnimating) it.startAnimation()
            it.callback = SvgaCallback(it)
        }
    }


    /**
     * Case 2 hides the duration and fills the bar to 100. Cases 1 and 3 only show or hide the
     * duration, and other values change nothing here.
     */
    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        when (playType) {
            1 -> {
                mTvDuration.show()
            }
            2 -> {
                mTvDuration.gone()
                mSeekBarProgress.progress = 100
            }
            3 -> {
                mTvDuration.gone()
            }
        }

    }

    /**
     * Only user drags update the labels. The scale is progress over max times durationMS over
     * 1000. For example, progress 50 of max 100 with durationMS 120000 gives 0.5 × 120000 / 1000 =
     * 60.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        //手势进度条
        if (fromUser) {
            val currentProgress = progress * 1.0f / seekBar.max
            val progressMs = currentProgress * playController.durationMS / 1000
            findViewById<TextView>(R.id.tv_current)?.let {
                it.text = TCTimeUtils.formattedTime(progressMs.toLong())
            }

            mGestureVideoProgressLayout?.show()
            mGestureVideoProgressLayout?.setDisplayTime(progressMs.toLong(), playController.duration)
            mGestureVideoProgressLayout?.setProgress(progress)
        }
    }

    /**
     * Durations of 3600 or more use the hours form of the current time. The duration label updates
     * even while seeking.
     */
    override fun updateProgress(progress: Long, duration: Long, playable: Long) {
        if (!seeking) {
            super.updateProgress(progress, duration, playable)
            if (duration >= 3600L) {
                mTvCurrent?.text = TCTimeUtils.formatHHMMSS(progress)
            } else {
                mTvCurrent?.text = TCTimeUtils.formattedTime(progress)
            }
        }
        mTvDuration?.text = TCTimeUtils.formattedTime(duration)
    }

    fun hidePlayerState() {
        binding?.ivPlayerState?.gone()
    }

    fun showPlayerState() {
        binding?.ivPlayerState?.show()
    }

    /**
     * Reverses setGestureProgressTopMargin by centering in the parent and clearing the top margin.
     */
    fun centerGestureProgressLayout() {
        mGestureVideoProgressLayout.let { progress ->
            val params = progress.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            params.topMargin = 0
            progress.layoutParams = params
        }
    }

    /**
     * Subtracting half the view's height puts its vertical middle at topMargin. For example, 500
     * with a height of 100 gives a margin of 450. Layout params of any other type are left
     * unchanged.
     */
    fun setGestureProgressTopMargin(topMargin: Int) {
        mGestureVideoProgressLayout.run {
            if (layoutParams is RelativeLayout.LayoutParams) {
                val params = layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.CENTER_IN_PARENT)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.topMargin = topMargin - height / 2
                layoutParams = params
            }
        }
    }

    fun updateCover(alriVanBean: AlriVanBean?, position: Int) {
        alriVanBean?.let { binding?.coverView?.bindCourse(it, position) }
    }

    /**
     * Wraps the given listener so a like also plays the animation when support() returns false
     * before the call is forwarded. A null listener still gets the animation.
     */
    fun setShortVideoInfoListener(listener: AlriVanItemListener?) {
        binding?.coverView?.shortVideoInfoListener = object : AlriVanItemListener {
            override fun onItemClick(alriVan: AlriVanBean, position: Int) {
                listener?.onItemClick(alriVan, position)
            }

            override fun onItemLike(alriVan: AlriVanBean, position: Int) {
                if (!alriVan.support()) playSvgaAnimation()
                listener?.onItemLike(alriVan, position)
            }

            override fun onItemShare(alriVan: AlriVanBean, position: Int) {
                listener?.onItemShare(alriVan, position)
            }
        }
    }

    /**
     * Auto-hide is on only while playing, so paused controls stay on screen together with the play
     * icon.
     */
    override fun onPlayStateChanged(playing: Boolean) {
        super.onPlayStateChanged(playing)
        if (playing) {
            playStateBtnState = false
        }
        binding?.let {
            setAutoHidden(playing)
            it.ivPlayerState.isVisible(!playing)
        }
    }

    override fun onShow() {
        super.onShow()
        binding?.let {
            showPlayerState()
        }
    }

    fun setPlayStateBtnState(state: Boolean) {
        playStateBtnState = state
    }

    /**
     * Touching the seek bar hides the icon unless the button flag is set.
     */
    override fun setSeekbarTouching(seekbarTouching: Boolean) {
        super.setSeekbarTouching(seekbarTouching)
        if (seekbarTouching && !playStateBtnState)
        //拖动seekbar时，隐藏播放按钮
            hidePlayerState()
    }

    override fun onRelease() {
        super.onRelease()
        releaseTXImageSprite()
    }

    //释放雪碧图动画
    fun releaseTXImageSprite() {
        imageSprite?.let {
            it.release()
            imageSprite = null
        }
    }

    /**
     * The controller hides as soon as a seek ends.
     */
    override fun onSeekComplete(seekEndPos: Long, duration: Long) {
        super.onSeekComplete(seekEndPos, duration)
        hide()
    }

    //手势滑动结束
    override fun onGestureSeekComplete(targetPos: Long, duration: Long) {
        super.onGestureSeekComplete(targetPos, duration)
        seeking = false
    }

    /**
     * The seeking flag is set before super so progress callbacks during the seek leave the label
     * alone. Calling onGestureSeekDrag at once shows the starting position before any movement.
     */
    override fun onGestureSeekStart(startPos: Long, duration: Long) {
        seeking = true
        hidePlayerState()
        super.onGestureSeekStart(startPos, duration)
        onGestureSeekDrag(startPos, duration)
    }

    /**
     * Maps the gesture position onto the controller's duration. For example, targetPos 30 of 120
     * with a controller duration of 240 gives 60.
     */
    override fun onGestureSeekDrag(targetPos: Long, duration: Long) {
        super.onGestureSeekDrag(targetPos, duration)
        val progressMs = targetPos * 1.0f / duration * playController.duration
        mTvCurrent?.text = TCTimeUtils.formattedTime(progressMs.toLong())
    }

    /**
     * The cover controls are visible only in fullscreen. The mode is stored before the callback
     * runs, so a callback that reads this view sees the new mode.
     */
    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
        binding?.coverView?.setControlsVisible(playMode == PlayMode.FULLSCREEN)
        currentPlayMode = playMode
        this.onPlayModeChanged?.invoke(playMode)
    }

    /**
     * Puts the icon's vertical middle at topPosition using the height in its layout params, and
     * swaps the full-center rule for horizontal centering; centerPlayerState reverses this.
     */
    fun setPlayerStateTopMargin(topPosition: Int) {
        binding?.let {
            val params = it.ivPlayerState.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = topPosition - params.height / 2
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            it.ivPlayerState.layoutParams = params
        }
    }

    fun centerPlayerState() {
        binding?.let {
            val params = it.ivPlayerState.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            params.topMargin = 0
            it.ivPlayerState.layoutParams = params
        }
    }


    fun setInputBg(isShow: Boolean) {
        binding?.coverView?.setInputBg(isShow)
    }
}
