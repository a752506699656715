/*
 * Builds the playback control overlay on top of the base video controller: it inflates the layout,
 * binds the bottom bar, play/pause button, seek bar, time labels, back, lock and screen-mode
 * views, and keeps them in step with player events. Progress flows in through updateProgress and
 * out to a ControlGestureListener. Seeking, whether by dragging the seek bar or by a horizontal
 * swipe, sets isGestureSeeking, which stops base progress updates from moving the bar until the
 * seek finishes. Taps on views are forwarded either to the play controller or to a
 * LiveViewCallback. A posted HideLockRunnable hides the lock icon after a delay.
 */
package com.soltetec.livenews.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.soltetec.base.data.course.ICourse
import com.soltetec.newstar.liveroom.R
import com.brisazo.vision.iconfont.IconFontView
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.CustomSeekBar
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout
import com.tencent.rtmp.TXImageSprite

import app.ui.util.DensityUtil.dp2px
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.number.orZero
import app.live.callback.LiveViewCallback
import live.room.tracking.EventTracker


import java.lang.ref.WeakReference

class NewsControllerView : TCVodControllerBase, View.OnClickListener {
    private var controllerCallBack: LiveViewCallback? = null
    /**
     * When true, the next tap on the play-state button starts playback instead of toggling it;
     * onPlayStateChanged(true) clears it.
     */
    private var pendingStartPlay = false

    // views
    private var bottomLayout: LinearLayout? = null
    private var titleContainer: LinearLayout? = null
    private var backgroundView: View? = null
    private var lockView: ImageView? = null
    private var speedView: TextView? = null
    private var playerStateView: ImageView? = null
    private var screenModeView: IconFontView? = null
    private var unfocusProgressBar: ProgressBar? = null
    private var backView: ImageView? = null


    //快进图
    private var imageSprite: TXImageSprite? = null
    private var keyFrameDescList: List<TCPlayKeyFrameDescInfo>? = null
    private var hideLockRunnable: HideLockRunnable? = null
    private var isPlaying = false
    /**
     * True from the start of a seek-bar drag or swipe seek until it ends; while set,
     * updateProgress skips the base update so playback ticks do not pull the bar away from the
     * user's finger.
     */
    private var isGestureSeeking = false
    var course: ICourse? = null
    var controlGestureListener: ControlGestureListener? = null
    /**
     * Returned from isInterceptTouchEvent for the base controller to read.
     */
    private var interceptTouchEvent = true

    // data
    var mCourseType = 0

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * Previous touch position seen by onInterceptTouchEvent, updated on every event, so each MOVE
     * is measured against the event before it.
     */
    private var lastX = 0
    private var lastY = 0

    fun backToLive() {
        playController.resumeLive()
    }

    val isFullScreen: Boolean
        get() = playMode == PlayMode.FULLSCREEN

    /**
     * The base dispatch runs first. A new touch then resets the stored last progress to the bar's
     * current position, so later seek logic starts from what is shown.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val res = super.dispatchTouchEvent(ev)
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //更新进度条位置
            setLastProgress(mSeekBarProgress.progress * duration / 100)
        }
        return res
    }

    // 未开启横向手势时，只取底部 49dp 的区域
    override fun getHorizontalGestureRect(): Rect {
        // When horizontal gestures are off, only a strip 49dp high at the bottom counts; e.g.
        // height 600px at density 2 gives top = 600 - 98 = 502.
        return if (!isEnableHorizontalGesture) {
            Rect().apply {
                left = 0
                right = width
                top = height - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    49f,
                    resources.displayMetrics
                ).toInt()
                bottom = height
            }

        } else {
            super.getHorizontalGestureRect()
        }
    }

    override fun isInterceptTouchEvent(): Boolean {
        return interceptTouchEvent
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        interceptTouchEvent = intercept
    }

    fun updateBackViewMargin(newConfig: Configuration) {
        // Top margin is 40dp in landscape and 10dp otherwise; the left margin is always 11dp. The
        // cast assumes the back view sits in a RelativeLayout.
        val topMargin = dp2px(if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 40 else 10)
        val view: View? = backView
        if (view != null) {
            val params = view.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(dp2px(11), topMargin, 0, 0)
            view.layoutParams = params
        }
    }

    /**
     * Must run before any other method here, since later code reads lockView, playerStateView and
     * the gesture layout with !! or casts.
     */
    fun initViews(context: Context) {
        hideLockRunnable = HideLockRunnable(this)
        mLayoutInflater.inflate(R.layout.live_news_controller_view, this)
        titleContainer = findViewById(R.id.layout_title_container)
        bottomLayout = findViewById<View>(R.id.layout_bottom) as LinearLayout
        backgroundView = findViewById(R.id.background)
        lockView = findViewById<View>(R.id.iv_lock) as ImageView
        playerStateView = findViewById<View>(R.id.player_state) as ImageView
        mTvCurrent = findViewById<View>(R.id.tv_current) as TextView
        mTvDuration = findViewById<View>(R.id.tv_duration) as TextView
        speedView = findViewById<View>(R.id.tvSpeed) as TextView
        mSeekBarProgress = findViewById<CustomSeekBar>(R.id.seekbar_progress)
        mSeekBarProgress.progress = 0
        unfocusProgressBar = findViewById(R.id.unfocus_progressbar)
        mSeekBarProgress.setOnSeekBarChangeListener(this)
        screenModeView = findViewById<View>(R.id.screen_mode) as IconFontView
        backView = findViewById<ImageView>(R.id.iv_back)?.apply {
            show()
        }
        // The screen-mode button does not switch modes itself; it only reports onEnd to the
        // callback.
        screenModeView?.setOnClickListener {
            controllerCallBack?.onEnd()
        }
        lockView!!.setOnClickListener(this)
        playerStateView!!.setOnClickListener(this)
        backView?.setOnClickListener(this)
        // Controls auto-hide after 3000 ms unless showControlsTemporarily sets a longer delay.
        delayHideTime = 3000
        mGestureVideoProgressLayout = findViewById(R.id.video_progress_layout)
        mGestureVolumeBrightnessProgressLayout =
            findViewById<TCVolumeBrightnessProgressLayout>(R.id.gesture_progress)
        //开启音量，亮度调节功能
        isEnableHorizontalGesture = true
        isEnableVerticalGesture = true
        // The overlay starts with the play button and bottom bar hidden.
        hideControls()
    }

    fun setCallBackListener(controlCallBack: LiveViewCallback) {
        controllerCallBack = controlCallBack
    }

    fun togglePlayMode() {
        if (playMode == PlayMode.FULLSCREEN) {
            playInWindow()
        } else {
            playInFullScreen()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_title -> {
                playInWindow()
            }
            R.id.player_state -> {
                // Starts with true because pendingStartPlay is known to be set at this point, then
                // clears it so the next tap toggles instead.
                if (pendingStartPlay) {
                    playController?.apply {
                        start(pendingStartPlay)
                    }
                    pendingStartPlay = false
                } else {
                    changePlayState()
                }
            }
            R.id.iv_snapshot -> playController.createSnapshot()
            R.id.iv_lock -> {
            }
            R.id.tv_backToLive -> {
                backToLive()
            }
            R.id.iv_back -> {
                // Reports whether the player was in full screen when back was tapped.
                controllerCallBack?.onLoadingChanged(playMode == PlayMode.FULLSCREEN)
            }
            R.id.iv_share -> {
                controllerCallBack?.onShareClick()
            }
            else -> {
            }
        }
    }

    /**
     * Shows the bottom bar without the play-state button and keeps it up for 5000 ms.
     */
    fun showControlsTemporarily() {
        playerStateView?.setVisible(false)
        bottomLayout?.setVisible(true)
        setDelayHideTimeAndApply(5000.toLong())
    }

    //播放进度
    override fun updateProgress(current: Long, duration: Long, playable: Long) {
        // Only the base bar update is skipped during a seek; the labels and the listener below
        // still get every tick.
        if (!isGestureSeeking) {
            super.updateProgress(current, duration, playable)
        }
        // A duration of 3600 or more switches the current-time label to an hours format; the
        // duration label always uses formattedTime.
        if (duration >= 60 * 60) {
            mTvCurrent?.text = TCTimeUtils.formatHHMMSS(current)
        } else {
            mTvCurrent?.text = TCTimeUtils.formattedTime(current)
        }
        mTvDuration?.text = TCTimeUtils.formattedTime(duration)
        // Passes isGestureSeeking so listeners can ignore ticks that arrive while the user is
        // seeking.
        controlGestureListener?.onProgressUpdate(current, duration, isGestureSeeking)
    }

    /**
     * 快进图完成
     */
    override fun onGestureSeekComplete(playClickSeek: Long, seekRealTimeView: Long) {
        // Runs the base completion first, then clears the seeking flag and hides the dim
        // background before notifying the listener with the raw gesture values.
        super.onGestureSeekComplete(playClickSeek, seekRealTimeView)
        isGestureSeeking = false
        backgroundView?.visibility = View.INVISIBLE
        controlGestureListener?.onSeekFinished(playClickSeek, seekRealTimeView)
    }

    /**
     * 快进图拖动中
     */
    override fun onGestureSeekDrag(playClickSeek: Long, seekRealTimeView: Long) {
        super.onGestureSeekDrag(playClickSeek, seekRealTimeView)
        val videoDuration = playController.duration
        // Maps the gesture offset onto the video length, e.g. duration 200 with 30 of 120 gives a
        // label of 50.
        val seekPos = videoDuration * (playClickSeek.toFloat() / seekRealTimeView.toFloat())
        mTvCurrent?.text = TCTimeUtils.formattedTime(seekPos.toLong())
    }

    override fun onGestureSeekStart(playClickSeek: Long, seekRealTimeView: Long) {
        // Set before the base call so any progress tick from it is already suppressed.
        isGestureSeeking = true
        playerStateView?.visibility = View.GONE
        super.onGestureSeekStart(playClickSeek, seekRealTimeView)
        // Calling the drag handler at once shows the target time as soon as the swipe starts, not
        // only after the first move.
        onGestureSeekDrag(playClickSeek, seekRealTimeView)
        backgroundView?.visibility = View.VISIBLE
        if (mCourseType == 1) {
            EventTracker.trackProgressDrag(course)
        }
    }

    override fun onHide() {
        super.onHide()
        // While paused, the bottom bar and play button stay visible so playback can be resumed;
        // the lock icon is hidden in every case.
        if (isPlaying) {
            bottomLayout?.hide()
            hidePlayerState()
        }
        lockView!!.visibility = GONE
    }

    override fun onRelease() {
        super.onRelease()
        releaseTXImageSprite()
    }

    override fun onSeekComplete(playClickSeek: Long, seekRealTimeView: Long) {
        super.onSeekComplete(playClickSeek, seekRealTimeView)
        hide()
    }

    override fun onShow() {
        super.onShow()
        bottomLayout?.show()
        showPlayerState()
        // Cancels a pending lock-hide so the lock icon is not removed while the controls are
        // showing.
        hideLockRunnable?.let { runnable ->
            handler?.apply {
                removeCallbacks(runnable)
            }
        }
    }

    override fun show() {
        super.show()
        // 关键帧在进度条上的位置
        val points = ArrayList<TCPointSeekBar.PointParams>()
        val keyFrames = keyFrameDescList
        if (keyFrames != null) {
            for (info in keyFrames) {
                // Each key frame's time is turned into a fraction of the duration and scaled to
                // the bar's max.
                val percentage = info.time / playController.duration
                val progress = (percentage * mSeekBarProgress.max).toInt()
                points.add(TCPointSeekBar.PointParams(progress, -1))
            }
        }
    }

    /**
     * 播放状态发生变化
     *
     * @param isPlaying 是否正在播放中
     */
    override fun onPlayStateChanged(isPlaying: Boolean) {
        super.onPlayStateChanged(isPlaying)
        this.isPlaying = isPlaying
        if (isPlaying) {
            // Once playing, a pending start is no longer needed; the icon shows pause while
            // playing and play otherwise.
            pendingStartPlay = false
            playerStateView?.setImageResource(R.mipmap.ic_live_room_living_pause)
        } else {
            playerStateView?.setImageResource(R.mipmap.ic_live_room_living_play)
        }
    }

    override fun onSuperPlayerModel(model: SuperPlayerModel) {
        super.onSuperPlayerModel(model)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (fromUser) {
            // Converts bar position to seconds, e.g. progress 25 of max 100 with durationMS 240000
            // gives 60.
            val percentage = progress.toFloat() / seekBar.max
            val currentTime = playController.durationMS * percentage / 1000
            mTvCurrent?.text = TCTimeUtils.formattedTime(currentTime.toLong())
            mGestureVideoProgressLayout?.show()
            mGestureVideoProgressLayout?.setDisplayTime(currentTime.toLong(), playController.duration)
            mGestureVideoProgressLayout?.setProgress(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        // A seek-bar drag uses the same flag and dim background as a swipe seek.
        isGestureSeeking = true
        mGestureVideoProgressLayout?.show()
        backgroundView?.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        isGestureSeeking = false
        backgroundView?.visibility = View.INVISIBLE
        seekBar?.let {
            // The max check avoids dividing by zero; the listener receives the chosen position and
            // the total in the player's duration units.
            if (it.max != 0) {
                val progress = it.progress.toFloat() / it.max
                val videoDuration = playController.duration
                val seekPos = (videoDuration * progress).toLong()
                controlGestureListener?.onSeekFinished(seekPos, videoDuration)
            }
        }
    }

    override fun setSeekbarTouching(bTouching: Boolean) {
        super.setSeekbarTouching(bTouching)
        // Hides the play-state button only when touching starts; it is not shown again here when
        // touching stops.
        if (bTouching) {
            hidePlayerState()
        }
    }

    /**
     * Never intercepts on DOWN, so children still see the start of a touch. A MOVE is taken over
     * when it is more horizontal than vertical since the last event. A null event counts as
     * position 0.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var intercepted = false
        val x = ev?.x?.toInt().orZero()
        val y = ev?.y?.toInt().orZero()
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                intercepted = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - lastX
                val deltaY = y - lastY
                intercepted = Math.abs(deltaX) > Math.abs(deltaY)
            }
            MotionEvent.ACTION_UP -> {
            }
            else -> {
            }
        }
        lastX = x
        lastY = y
        return intercepted
    }

    /**
     * True shows the play icon and makes the next button tap start playback; false shows the pause
     * icon.
     */
    fun setPlayStateBtnState(pendingStartPlay: Boolean) {
        playerStateView?.setImageResource(if (pendingStartPlay) R.mipmap.ic_live_room_living_play else R.mipmap.ic_live_room_living_pause)
        this.pendingStartPlay = pendingStartPlay
    }

    override fun onFirstIFrame() {
        super.onFirstIFrame()
        // Shows the controls for a few seconds once the first frame is rendered.
        showControlsTemporarily()
    }

    override fun onSingleClick() {
        super.onSingleClick()
        // While the screen is locked, each tap restarts the 3000 ms lock-hide timer; removing
        // first keeps only one hide pending.
        if (isLockScreen) {
            hideLockRunnable?.let { runnable ->
                handler?.apply {
                    removeCallbacks(runnable)
                    postDelayed(runnable, 3000)
                }
            }
        }
    }

    /**
     * Empty and without a super call, so the base double-tap handling does not run.
     */
    override fun onDoubleClick() {
    }

    /**
     * Holds the controller through a WeakReference, so a posted but not yet run runnable does not
     * keep the view alive; if the view is gone, run does nothing.
     */
    class HideLockRunnable(controller: NewsControllerView) : Runnable {
        private val controllerRef: WeakReference<NewsControllerView>?
        override fun run() {
            val controller = controllerRef?.get()
            if (controller != null) {
                controller.lockView?.visibility = View.GONE
            }
        }

        init {
            controllerRef = WeakReference(controller)
        }
    }

    fun setGestureProgressLayoutParams(params: RelativeLayout.LayoutParams) {
        // Replaces the params only when the layout already sits in a RelativeLayout.
        if (mGestureVideoProgressLayout!!.layoutParams is RelativeLayout.LayoutParams) {
            mGestureVideoProgressLayout!!.layoutParams = params
        }
    }

    fun setGestureProgressTopMargin(topMargin: Int) {
        if (mGestureVideoProgressLayout!!.layoutParams is RelativeLayout.LayoutParams) {
            val params =
                mGestureVideoProgressLayout!!.layoutParams as RelativeLayout.LayoutParams
            // Drops vertical centering and places the layout's middle at topMargin, e.g. topMargin
            // 300 with height 80 gives a margin of 260. Before layout the height is 0, so the
            // margin equals topMargin.
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.topMargin = topMargin - mGestureVideoProgressLayout!!.height / 2
            mGestureVideoProgressLayout!!.layoutParams = params
        }
    }

    fun showPlayerState() {
        playerStateView?.show()
    }

    fun hidePlayerState() {
        playerStateView?.hide()
    }

    fun hideControls() {
        playerStateView?.hide()
        bottomLayout?.hide()
    }

    fun hideScreenMode() {
        screenModeView?.hide()
    }

    fun showScreenModeIfWindow() {
        // The screen-mode button is shown only in window mode; in other modes the call changes
        // nothing.
        if (playMode == PlayMode.WINDOW) {
            screenModeView?.show()
        }
    }

    fun showLargeView() {
        screenModeView?.hide()
    }

    fun showSmallView() {
        screenModeView?.show()
    }

    fun showViewByPlayMode() {
        // Full screen hides the screen-mode button; every other mode shows it.
        if (playMode !== PlayMode.FULLSCREEN) {
            showSmallView()
        } else {
            showLargeView()
        }
    }

    override fun setPlayMode(playMode: PlayMode) {
        // Re-applies button visibility after each mode change.
        super.setPlayMode(playMode)
        showViewByPlayMode()
    }

    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        // Type 1 shows the duration label. Type 2 hides it and fills the bar to 100. Type 3 only
        // hides it. Other values change nothing here.
        when (playType) {
            1 -> {
                mTvDuration.show()
            }
            2 -> {
                mTvDuration.hide()
                mSeekBarProgress.progress = 100
            }
            3 -> {
                mTvDuration.hide()
            }
        }
    }

    /**
     * Releases the sprite and clears the field, so repeated calls, such as from onRelease, are
     * no-ops.
     */
    fun releaseTXImageSprite() {
        if (imageSprite != null) {
            imageSprite!!.release()
            imageSprite = null
        }
    }

    fun setFragmentManger(mFragmentManager: FragmentManager){

    }

    /**
     * Receives seek results from both swipe seeks and seek-bar drags, plus every progress tick
     * with the current seeking flag.
     */
    interface ControlGestureListener {
        fun onSeekFinished(playProgress: Long, total: Long)
        fun onProgressUpdate(playProgress: Long, total: Long, touching: Boolean)
    }

}
