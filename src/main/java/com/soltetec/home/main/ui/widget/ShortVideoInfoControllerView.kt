/*
 * Builds the short-video playback overlay on top of TCVodControllerBase: it inflates its own
 * layout, puts the time labels, seek bar and gesture popups into the base's inherited fields, and
 * then reacts to the base's callbacks (show/hide, play state, play type, gesture and seek-bar
 * seeking). Those callbacks toggle the bottom bar, the centre play/pause button, the lock icon and
 * the back-to-live label, and they report changes to an optional PlayStateListener and
 * ClickFullListener. Two flags carry state between callbacks: isPlaying, which is cached from
 * onPlayStateChanged and replayed on every show/hide, and isGestureSeeking, which pauses
 * updateProgress so playback ticks do not fight a drag in progress. Every constructor calls
 * initViews, so the view fields are bound before any other method runs.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.soltetec.home.R
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.rtmp.TXImageSprite
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.visible
import java.lang.ref.WeakReference

/**
 * 短视频控制栏
 */
class ShortVideoInfoControllerView : TCVodControllerBase, View.OnClickListener {
    /**
     * Null until initViews binds them, which is why later code reaches them through safe calls or
     * !!.
     */
    private var bottomLayout: LinearLayout? = null
    private var lockView: ImageView? = null
    private var backToLiveView: TextView? = null
    private var playStateView: ImageView? = null
    private var screenModeView: ImageView? = null

    /**
     * Released and cleared by releaseTXImageSprite, which onRelease calls.
     */
    private var imageSprite: TXImageSprite? = null
    /**
     * When non-null, show() turns each entry's time into a seek-bar position.
     */
    private var keyFrameList: List<TCPlayKeyFrameDescInfo>? = null
    /**
     * The same instance is removed from the handler queue in onShow, so a pending lock-hide is
     * cancelled whenever the controls reappear.
     */
    private var hideLockRunnable: HideViewRunnable? = null
    /**
     * The last value from onPlayStateChanged, sent again to the listener from onShow and onHide.
     */
    private var isPlaying: Boolean = false
    /**
     * Set by seek-bar touch and gesture-seek start, and cleared on stop or complete. While it is
     * true, updateProgress skips the base update and onProgressChanged shows the progress popup.
     */
    private var isGestureSeeking: Boolean = false

    private var playStateListener: PlayStateListener? = null

    var clickFullListener : ClickFullListener? = null

    /**
     * Starts as true. isInterceptTouchEvent reports it to the base, and setInterceptTouchEvent is
     * the only thing that changes it.
     */
    private var interceptTouch: Boolean = true

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    override fun isInterceptTouchEvent(): Boolean {
        return interceptTouch
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        interceptTouch = intercept
    }

    /**
     * The layout must be inflated before the findViewById calls. Each cast throws if the layout
     * gives an id a different view type, and the seek bar must be a CusShortVideoSeekBar because
     * later methods cast it to one.
     */
    fun initViews(context: Context) {
        hideLockRunnable = HideViewRunnable(this)
        mLayoutInflater.inflate(R.layout.home_short_video_detail_controller_view, this)
        bottomLayout = findViewById<View>(R.id.layout_bottom) as LinearLayout
        lockView = findViewById<View>(R.id.iv_lock) as ImageView
        playStateView = findViewById<View>(R.id.player_state) as ImageView
        playStateView?.gone()
        screenModeView = findViewById<View>(R.id.screen_mode) as ImageView

        mTvCurrent = findViewById<View>(R.id.tv_current) as TextView
        mTvDuration = findViewById<View>(R.id.tv_duration) as TextView
        mSeekBarProgress = findViewById(R.id.seekbar_progress)
        (mSeekBarProgress as CusShortVideoSeekBar).initStyle(true)
        mSeekBarProgress.setProgress(0)
        mSeekBarProgress.setOnSeekBarChangeListener(this)
        backToLiveView = findViewById<View>(R.id.tv_backToLive) as TextView

        // Toggles using the mode in effect before the click, and notifies clickFullListener only
        // after the switch call has returned.
        screenModeView?.setOnClickListener {
            if (playMode == PlayMode.FULLSCREEN) {
                playInWindow()
            }else{
                playInFullScreen()
            }
            clickFullListener?.onClickFull()
        }

        backToLiveView!!.setOnClickListener(this)
        lockView!!.setOnClickListener(this)
        playStateView!!.setOnClickListener(this)

        // Hands 2000 to the base's auto-hide delay, which delayHide and setAutoHidden rely on.
        setDelayHideTime(2000)
        mGestureVideoProgressLayout = findViewById(R.id.video_progress_layout)
        mGestureVolumeBrightnessProgressLayout = findViewById(R.id.gesture_progress)

        setEnableHorizontalGesture(true)
        setEnableVerticalGesture(true)
    }

    fun showSmallView() {
        screenModeView?.visibility = View.VISIBLE
        screenModeView?.setImageResource(R.mipmap.home_short_video_icon_play_mode)
    }

    fun showLargeView() {
        screenModeView?.visibility = View.VISIBLE
        screenModeView?.setImageResource(R.mipmap.home_short_video_icon_play_full_mode)
    }

    /**
     * Change the UI interface according to PlayMode.
     */
    fun showViewByPlayMode() {
        // Every mode other than FULLSCREEN counts as window mode, so the listener gets true
        // together with the small-mode icon.
        if (playMode != PlayMode.FULLSCREEN) {
            showSmallView()
            playStateListener?.onScreenModeChanged(true)
        } else {
            playStateListener?.onScreenModeChanged(false)
            showLargeView()
        }
    }

    /**
     * Does the same as setOnPlayStateChangeListener, except that it takes a non-null listener.
     */
    fun setOnPlateStateChnageListener(listener: PlayStateListener) {
        playStateListener = listener
    }

    fun getOnPlayStateChangeListener(): PlayStateListener? {
        return playStateListener
    }

    fun setOnPlayStateChangeListener(listener: PlayStateListener?) {
        playStateListener = listener
    }

    interface PlayStateListener {
        /**
         * 播放/停止
         */
        fun playStateChange(isPlaying: Boolean, animate: Boolean = false)

        fun onControlsShown()

        fun onControlsHidden()

        /**
         * 全屏/小屏切换
         */
        fun onScreenModeChanged(isWindowMode: Boolean)
    }

    interface ClickFullListener {
        /**
         * 全屏/小屏切换
         */
        fun onClickFull()
    }

    /**
     * Runs showViewByPlayMode after every mode change, so the icon and the listener stay in step
     * with playMode.
     */
    override fun setPlayMode(mPlayMode: PlayMode) {
        super.setPlayMode(mPlayMode)
        showViewByPlayMode()
    }

    override fun show() {
        super.show()
        if (null != keyFrameList) {
            val pointList = ArrayList<TCPointSeekBar.PointParams>()
            for (keyFrameInfo in keyFrameList!!) {
                // The key-frame time as a fraction of the player duration, scaled to the bar. For
                // example, time 30 with duration 120 gives 0.25, which is 25 on a bar whose max is
                // 100.
                val point = keyFrameInfo.time / playController.duration
                val progress = point * mSeekBarProgress.max
                val pointParams = TCPointSeekBar.PointParams(progress.toInt(), -0x1)
                pointList.add(pointParams)
            }
        }
    }

    /**
     * Holds the controller through a WeakReference, so a runnable still waiting in the handler
     * does not keep a detached view alive. run() does nothing if the view has already been
     * collected.
     */
    class HideViewRunnable(controller: ShortVideoInfoControllerView) : Runnable {
        private val v: WeakReference<ShortVideoInfoControllerView>?

        init {
            v = WeakReference(controller)
        }

        override fun run() {
            v?.get()?.lockView?.visibility = View.GONE
        }
    }

    /**
     * Overridden so that a double tap triggers nothing.
     */
    override fun onDoubleClick() {
        // 双击不做任何操作
    }

    fun hideScreenModeView() {
        screenModeView?.visibility = View.GONE
    }

    fun hidePlayStateView() {
        playStateView?.gone()
    }

    fun showPlayStateView() {
        playStateView?.visible()
    }

    fun showScreenModeView() {
        screenModeView?.visibility = View.VISIBLE
    }

    /**
     * Centres both views horizontally and sets their vertical centre at topMargin. For example,
     * topMargin 400 and a height of 80 give a margin of 360. Before layout the height is 0, so the
     * margin is the full topMargin. Each view changes only if it already has RelativeLayout
     * params.
     */
    fun setGestureProgressTopMargin(topMargin: Int) {
        if (mGestureVideoProgressLayout.layoutParams is RelativeLayout.LayoutParams) {
            val lp = mGestureVideoProgressLayout.layoutParams as RelativeLayout.LayoutParams
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            lp.topMargin = topMargin - mGestureVideoProgressLayout.height / 2
            mGestureVideoProgressLayout.layoutParams = lp
        }
        if (playStateView?.layoutParams is RelativeLayout.LayoutParams) {
            val lp = playStateView?.layoutParams as RelativeLayout.LayoutParams
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            playStateView?.height?.let {
                lp.topMargin = topMargin - it / 2
            }
            playStateView?.layoutParams = lp
        }
    }

    /**
     * Both views get the same LayoutParams object, so a later change made through either view
     * affects the other. Nothing happens unless the gesture layout already uses RelativeLayout
     * params.
     */
    fun setGestureProgressLayoutParams(lp: RelativeLayout.LayoutParams) {
        if (mGestureVideoProgressLayout.layoutParams is RelativeLayout.LayoutParams) {
            mGestureVideoProgressLayout.layoutParams = lp
            playStateView?.layoutParams = lp
        }
    }

    /**
     * Hides the centre play button while the seek bar is being dragged. Releasing the bar does not
     * show it again.
     */
    override fun setSeekbarTouching(touching: Boolean) {
        super.setSeekbarTouching(touching)
        if (touching) {
            hidePlayStateView()
        }
    }

    /**
     * When horizontal gestures are off, only a 49dp strip along the bottom edge is returned. At
     * density 3 on a 1000px-tall view that is 147px, so the top is 853. Otherwise the base
     * rectangle is used.
     */
    override fun getHorizontalGestureRect(): Rect {
        return if (!isEnableHorizontalGesture) {
            Rect().apply {
                left = 0
                right = width
                // 只保留底部 49dp 高的区域响应手势
                top = height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, resources.displayMetrics).toInt()
                bottom = height
            }
        } else {
            super.getHorizontalGestureRect()
        }
    }

    /**
     * true shows the play icon and false shows the pause icon.
     */
    fun setPlayStateBtnState(showPlayIcon: Boolean) {
        playStateView?.setImageResource(
            if (showPlayIcon) {
                R.mipmap.home_icon_video_play
            } else {
                R.mipmap.home_icon_video_pause
            }
        )
    }

    fun releaseTXImageSprite() {
        if (null != imageSprite) {
            imageSprite!!.release()
            imageSprite = null
        }
    }

    /**
     * Adjust progress by slide on the screen
     */
    override fun onGestureSeekDrag(current: Long, total: Long) {
        super.onGestureSeekDrag(current, total)
        // When the drag reaches zero, the player is also seeked to 0 at once rather than waiting
        // for the drag to complete.
        if (current == 0L) playController?.seekTo(0)
        // The drag fraction times the player duration gives the label time. For example, 300 of
        // 1000 over a duration of 60 gives 18.
        val pos = current.toFloat() / total
        val duration: Long = playController.getDuration()
        val playTimeText = TCTimeUtils.formattedTime((pos * duration).toLong())
        mTvCurrent.text = playTimeText
        mGestureVideoProgressLayout?.visible()
        (mSeekBarProgress as CusShortVideoSeekBar).setValue(playTimeText)
        (mSeekBarProgress as CusShortVideoSeekBar).setShowValue(true)
    }

    /**
     * Touch on to adjust progress
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Setting the flag here stops updateProgress from moving the thumb while the user holds
        // it.
        super.onStartTrackingTouch(seekBar)
        isGestureSeeking = true
        mGestureVideoProgressLayout?.gone()
    }

    /**
     * Touch up to adjust progress
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        isGestureSeeking = false
        mGestureVideoProgressLayout?.gone()
    }

    /**
     * The order matters: show the controls, mark seeking, hide the play button, cancel the pending
     * auto-hide, let the base start, then run one drag step so the label shows the starting
     * position at once.
     */
    override fun onGestureSeekStart(current: Long, total: Long) {
        show()
        isGestureSeeking = true
        playStateView?.gone()
        removeHideRunnable()
        super.onGestureSeekStart(current, total)
        onGestureSeekDrag(current, total)
    }

    /**
     * Clears the seeking state and the value bubble, then delayHide restarts the timer that
     * onGestureSeekStart cancelled.
     */
    override fun onGestureSeekComplete(current: Long, total: Long) {
        super.onGestureSeekComplete(current, total)
        isGestureSeeking = false
        mGestureVideoProgressLayout?.gone()
        (mSeekBarProgress as CusShortVideoSeekBar).setShowValue(false)
        delayHide()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // The bar fraction times the duration in milliseconds, divided by 1000, gives seconds. For
        // example, progress 50 of 100 with 120000 ms gives 60.
        val point = progress.toFloat() / seekBar.max
        val pointDuration: Long = (point * playController.durationMS / 1000).toLong()

        val playTimeText = TCTimeUtils.formattedTime(pointDuration)
        (mSeekBarProgress as CusShortVideoSeekBar).setValue(playTimeText)
        // The popup is hidden first and shown again only while seeking, so progress set by code
        // never shows it.
        mGestureVideoProgressLayout?.gone()
        if (isGestureSeeking) {
            mGestureVideoProgressLayout?.show()
            mGestureVideoProgressLayout?.setProgress(progress)
            mGestureVideoProgressLayout?.setDisplayTime(pointDuration, playController.duration)
        }
    }

    /**
     * In initViews only the back-to-live label, the lock icon and the play-state button register
     * this listener, and the lock branch does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back, R.id.tv_title -> playInWindow()
            R.id.player_state, R.id.small_player_state -> {
                changePlayState()
            }
            R.id.iv_lock -> {
            }
            R.id.tv_backToLive -> backToLive()
            else -> {
            }
        }
    }


    /**
     * 回到直播状态
     */
    fun backToLive() {
        // Delegates to the player controller's resumeLive.
        playController.resumeLive()
    }

    override fun onRelease() {
        super.onRelease()
        // Frees the sprite after the base has released its resources.
        releaseTXImageSprite()
    }

    /**
     * onHide() callback is invoked when the controller is hidden.
     */
    override fun onHide() {
        super.onHide()
        bottomLayout?.gone()
        hidePlayStateView()
        lockView!!.visibility = View.GONE
        // The back-to-live label is hidden only for play type 3, which is the only type for which
        // onShow and onPlayTypeChanged show it.
        if (mPlayType == 3) {
            backToLiveView!!.visibility = View.GONE
        }
        // onControlsHidden is reported only in WINDOW mode, but playStateChange is sent in every
        // mode with animate set to true.
        if (playMode == PlayMode.WINDOW) {
            playStateListener?.onControlsHidden()
        }
        playStateListener?.playStateChange(isPlaying, true)
    }

    /**
     * onShow() callback is invoked when the controller is displayed
     */
    override fun onShow() {
        super.onShow()
        bottomLayout?.visible()
        showPlayStateView()
        // Cancels any queued HideViewRunnable so the lock icon is not hidden straight after being
        // shown.
        if (hideLockRunnable != null) {
            handler?.removeCallbacks(hideLockRunnable!!)
        }
        if (mPlayType == 3) {
            // The bar was made visible just above, so in practice this check passes whenever this
            // branch runs.
            if (bottomLayout!!.visibility == View.VISIBLE) {
                backToLiveView!!.visibility = View.VISIBLE
            }
        }
        if (playMode == PlayMode.WINDOW) {
            playStateListener?.onControlsShown()
        }
        playStateListener?.playStateChange(isPlaying, false)
    }

    /**
     * onSingleClick() callback is invoked when the view is clicked
     */
    override fun onSingleClick() {
        super.onSingleClick()
    }

    override fun onSeekComplete(currentPositionMs: Long, durationMs: Long) {
        super.onSeekComplete(currentPositionMs, durationMs)
        // Hides the controls as soon as any seek finishes.
        hide()
    }

    /**
     * onSuperPlayerModel() callback is invoked when when a new player model is attached.
     */
    override fun onSuperPlayerModel(superPlayerModel: SuperPlayerModel) {
        super.onSuperPlayerModel(superPlayerModel)
    }

    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        // Type 1 shows the duration label. Type 2 hides the duration and back-to-live label and
        // sets the bar to 100. Type 3 hides the duration and shows back-to-live only if the bottom
        // bar is visible. Any other value changes nothing.
        when (playType) {
            1 -> {
                backToLiveView!!.visibility = View.GONE
                mTvDuration.visibility = View.VISIBLE
            }
            2 -> {
                backToLiveView!!.visibility = View.GONE
                mTvDuration.visibility = View.GONE
                mSeekBarProgress.progress = 100
            }
            3 -> {
                if (bottomLayout!!.visibility == View.VISIBLE) {
                    backToLiveView!!.visibility = View.VISIBLE
                }
                mTvDuration.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    override fun onPlayStateChanged(playing: Boolean) {
        super.onPlayStateChanged(playing)
        isPlaying = playing
        // Playing shows the pause icon, turns auto-hide on and hides the bottom bar. Paused shows
        // the play icon, turns auto-hide off and keeps the controls up. Unlike onHide, the
        // listener hears about controls shown or hidden here in every play mode.
        if (playing) {
            playStateView?.setImageResource(R.mipmap.home_icon_video_pause)
            setAutoHidden(true)
            //底部隐藏
            playStateView?.gone()
            bottomLayout?.gone()
            playStateListener?.onControlsHidden()
        } else {
            playStateView?.setImageResource(R.mipmap.home_icon_video_play)
            playStateListener?.onControlsShown()
            setAutoHidden(false)
            //底部出现
            playStateView?.visible()
            bottomLayout?.visible()
        }
        // Uses the default animate value of false.
        playStateListener?.playStateChange(isPlaying)
    }

    override fun updateProgress(currentPosition: Long, duration: Long, bufferPosition: Long) {
        // Skipped while seeking so playback ticks do not move the thumb away from the drag. The
        // popup below is hidden on every tick either way.
        if (!isGestureSeeking) {
            super.updateProgress(currentPosition, duration, bufferPosition)
        }
        mGestureVideoProgressLayout?.gone()
    }
}
