/*
 * A playback control overlay for recorded course video, built on TCVodControllerBase. It inflates
 * its own layout, wires the seek bar and the play/pause, lock, back, share, back-to-live, speed
 * and catalog controls, then reacts to the base class's show/hide, play-state, play-type, gesture
 * and seek-bar callbacks. Progress arrives through updateProgress and is passed on to
 * ControlGestureListener, and finished seeks from either the seek bar or a horizontal gesture are
 * reported through onSeekFinished. The dragging flag, set and cleared by the gesture and seek-bar
 * callbacks, keeps periodic progress updates from overwriting the drag preview. setFragmentManger
 * must be called before the speed or catalog dialogs can open, and setCallBackListener routes
 * back, share and screen-mode taps to the host.
 */
package com.soltetec.livecourse.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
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
import com.soltetec.liveroom.ui.dialog.CourseCatalogDialog
import com.soltetec.liveroom.ui.fragment.previous.PreviousSpeedFragment
import com.soltetec.newstar.liveroom.R
import com.brisazo.vision.iconfont.IconFontView
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.CustomSeekBar
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout
import com.tencent.rtmp.TXImageSprite
import app.stock.common.ui.util.ClickBinder
import app.ui.util.DensityUtil
import app.ui.util.NumberUtils
import app.live.callback.LiveViewCallback
import live.room.tracking.EventTracker
import app.live.floating.LiveCacheStore
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Desc: 回放时播放控制条
 */
class TCCourseControllerView : TCVodControllerBase, View.OnClickListener {
    /**
     * Notified of play-state changes from onPlayStateChanged and of control visibility from onShow
     * and onHide.
     */
    var onPlayStateChangeListener: PlayStateListener? = null
    /**
     * Receives every progress update and the final time of each seek made by gesture or seek bar.
     */
    var controlGestureListener: ControlGestureListener? = null
    /**
     * Pointer position from the previous event seen by onInterceptTouchEvent; it is overwritten on
     * every event, so deltas are measured per event rather than from the down point.
     */
    protected var lastTouchX = 0
    protected var lastTouchY = 0


    /**
     * Host callback that receives back, share and screen-mode taps.
     */
    private var controllerCallBack: LiveViewCallback? = null

    // 底部布局
    protected var bottomLayout: LinearLayout? = null
    protected var titleLayout: LinearLayout? = null
    /**
     * Made visible when a drag starts and invisible when it ends.
     */
    protected var backgroundView: View? = null// 滑动时显示区域
    private var lockView: ImageView? = null // 锁屏按钮
    protected var backToLiveView: TextView? = null // 回到直播按钮

    protected var periodNameView: TextView? = null
    private var speedView: TextView? = null
    protected var playStateView: ImageView? = null // 播放状态View
    protected var catalogView: ImageView? = null
    protected var screenModeView: IconFontView? = null
    protected var unfocusProgressBar: ProgressBar? = null
    protected var backView: ImageView? = null
    protected var shareView: ImageView? = null
    /**
     * Released and cleared by releaseTXImageSprite when the controller is released.
     */
    protected var imageSprite: TXImageSprite? = null
    /**
     * Key-frame times that show converts into seek-bar positions.
     */
    protected var keyFrameDescList: List<TCPlayKeyFrameDescInfo>? = null
    /**
     * Posted to the handler to hide the lock button after a delay in lock mode; pending runs are
     * removed whenever the controls are shown.
     */
    private var hideLockTask: HideLockTask? = null
    /**
     * Mirrors the last onPlayStateChanged value; the speed dialog hides the controls first only
     * while this is true.
     */
    private var playing = false // 播放中
    /**
     * While true, updateProgress skips the base progress update and the current-time label so the
     * drag preview stays.
     */
    protected var dragging = false // 是否拖拽进度条

    // 倍速
    private var speedFragment: PreviousSpeedFragment? = null
    private var catalogDialog: CourseCatalogDialog? = null
    private var fragmentManager: FragmentManager? = null

    var course: ICourse? = null

    /**
     * When equal to 1, the start of a gesture seek is sent to EventTracker.
     */
    var mCourseType: Int = 0

    /**
     * Returned by isInterceptTouchEvent; starts true and is changed only through
     * setInterceptTouchEvent.
     */
    private var interceptTouch = true
    /**
     * Set by setPlayStateBtnState; while true, a tap on the play-state button calls start instead
     * of toggling, and it is cleared once playback starts.
     */
    private var paused: Boolean = false


    /**
     * Each constructor runs initViews after super, so the child views exist before any callback
     * can touch them.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews(context)
    }


    /**
     * Asks the play controller to switch back to the live stream.
     */
    fun backToLive() {
        playController.resumeLive()
    }

    /**
     * Dispatches normally first, then on ACTION_DOWN records lastProgress from the seek bar
     * percentage, e.g. progress 25 with duration 1200 gives 300.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result = super.dispatchTouchEvent(ev)
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            lastProgress = mSeekBarProgress.progress * duration / 100
        }
        return result
    }

    /**
     * When horizontal gestures are disabled, returns a full-width strip covering the bottom 49dp,
     * e.g. height 600 px at density 2 gives top 502; otherwise the base rectangle is used.
     */
    public override fun getHorizontalGestureRect(): Rect {
        return if (!isEnableHorizontalGesture) {
            val mHorizontalGestureRect = Rect()
            mHorizontalGestureRect.left = 0
            mHorizontalGestureRect.right = width
            mHorizontalGestureRect.top =
                height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, resources.displayMetrics).toInt()
            mHorizontalGestureRect.bottom = height
            mHorizontalGestureRect
        } else {
            super.getHorizontalGestureRect()
        }
    }

    @SuppressLint("SetTextI18n")
    protected fun initViews(context: Context) {
        hideLockTask = HideLockTask(this)
        mLayoutInflater.inflate(R.layout.vod_course_controller_view, this)
        titleLayout = findViewById(R.id.layout_title_container)
        bottomLayout = findViewById<View>(R.id.layout_bottom) as LinearLayout
        backgroundView = findViewById(R.id.background)
        lockView = findViewById<View>(R.id.iv_lock) as ImageView
        playStateView = findViewById<View>(R.id.player_state) as ImageView
        mTvCurrent = findViewById<View>(R.id.tv_current) as TextView
        mTvDuration = findViewById<View>(R.id.tv_duration) as TextView

        periodNameView = findViewById<View>(R.id.tv_period_name) as TextView
        speedView = findViewById<View>(R.id.tvSpeed) as TextView
        catalogView = findViewById(R.id.ivCatalog)
        mSeekBarProgress = findViewById<CustomSeekBar>(R.id.seekbar_progress)
        mSeekBarProgress.progress = 0
        unfocusProgressBar = findViewById(R.id.unfocus_progressbar)
        mSeekBarProgress.setOnSeekBarChangeListener(this)
        backToLiveView = findViewById<View>(R.id.tv_backToLive) as TextView
        screenModeView = findViewById<View>(R.id.screen_mode) as IconFontView
        backView = findViewById(R.id.iv_back)
        // The back button starts out shown.
        backView?.let { ClickBinder.show(it)  }
        shareView = findViewById(R.id.iv_share)
        screenModeView?.setOnClickListener {
            // The screen-mode button does not switch modes itself; it calls the host's onEnd.
            controllerCallBack?.onEnd()
        }
        backToLiveView!!.setOnClickListener(this)
        lockView!!.setOnClickListener(this)
        playStateView!!.setOnClickListener(this)
        backView?.setOnClickListener(this)
        shareView?.setOnClickListener(this)
        delayHideTime = 3000
        mGestureVideoProgressLayout = findViewById<BaseGestureProgress>(R.id.video_progress_layout)
        mGestureVolumeBrightnessProgressLayout = findViewById<TCVolumeBrightnessProgressLayout>(R.id.gesture_progress)
        isEnableHorizontalGesture = true
        isEnableVerticalGesture = true

        // The speed label starts from the cached speed, e.g. 1.5 shows "1.5X".
        val speed = LiveCacheStore.getSpeed()
        speedView?.text = "${speed}X"

        // 点击倍速选择
        speedView?.setOnClickListener {
            // A new fragment is built on each tap, using landscape styling only when the course is
            // landscape and the player is in full screen; the chosen speed updates the label and
            // is forwarded to the base listener.
            speedFragment = PreviousSpeedFragment(course?.isLand() == true && getPlayMode() == PlayMode.FULLSCREEN) {
                speedView?.text = "${it}X"
                controllerListener?.onSpeedChanged(NumberUtils.floatOrZero(it?.toFloat()))
            }

            // Nothing opens until a FragmentManager has been supplied; the controls are hidden
            // first only while playing.
            fragmentManager?.let {
                if (playing) {
                    hide()
                }
                speedFragment?.show(it, "speedDialog")
            }
        }

        // 选集
        catalogView?.setOnClickListener {
            // The same orientation rule as the speed dialog applies; the selection callback is
            // empty.
            catalogDialog = CourseCatalogDialog(course?.isLand() == true && getPlayMode() == PlayMode.FULLSCREEN) {
            }

            fragmentManager?.let {
                catalogDialog?.show(it, "catalogDialog")
            }
        }
        // Sets the initial visibility of the screen-mode and catalog buttons for the current play
        // mode.
        if (getPlayMode() === PlayMode.FULLSCREEN) {
            showFullScreenLayout()
        } else {
            showWindowLayout()
        }
    }

    /**
     * Returns the flag set through setInterceptTouchEvent.
     */
    override fun isInterceptTouchEvent(): Boolean {
        return interceptTouch
    }

    /**
     * 只在全屏模式下显示的View
     */
    fun showFullScreenLayout() {
        // In full screen the screen-mode button is hidden and the catalog is shown;
        // showWindowLayout does the opposite.
        screenModeView?.apply {
            ClickBinder.hide(this)
        }
        catalogView?.let { ClickBinder.show(it) }
    }

    fun hidePlayStateView() {
        playStateView?.let { ClickBinder.hide(it) }
    }

    fun dismissCatalogDialog() {
        catalogDialog?.dismiss()
    }

    fun dismissSpeedFragment() {
        speedFragment?.dismiss()
    }

    fun updateMarginsForOrientation(newConfig: Configuration) {
        // Landscape uses a 40dp top margin and other orientations 20dp. The back button also gets
        // an 11dp left margin and the share button a 16dp right margin; both casts require
        // RelativeLayout parameters.
        val marginTop = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DensityUtil.dp2px(40)
        } else {
            DensityUtil.dp2px(20)
        }
        backView?.let { backBtn ->
            val layoutParams = backBtn.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(DensityUtil.dp2px(11), marginTop, 0, 0)
            backBtn.layoutParams = layoutParams
        }

        shareView?.let { shareBtn ->
            val layoutParams = shareBtn.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, marginTop, DensityUtil.dp2px(16), 0)
            shareBtn.layoutParams = layoutParams
        }
    }

    /*
     * --------------------------------------------交互触发函数---------------------------------------------------
     */
    override fun onClick(v: View) {
        // Dispatches taps by view id. The lock branch does nothing, and the play-state branch
        // either resumes with start(true) when paused is set or lets the base changePlayState
        // toggle playback.
        val id = v.id
        if (id == R.id.tv_title) {
            playInWindow()
        } else if (id == R.id.player_state) {
            if (paused) { // 开始播放
                playController?.start(true)
                paused = false
            } else {
                changePlayState()
            }
        } else if (id == R.id.iv_snapshot) {
            playController.createSnapshot()
        } else if (id == R.id.iv_lock) {
        } else if (id == R.id.tv_backToLive) {
            backToLive()
        } else if (id == R.id.iv_back) {
            // Tells the host whether the back tap happened in full screen.
            controllerCallBack?.onLoadingChanged(playMode == PlayMode.FULLSCREEN)
        } else if (id == R.id.iv_share) {
            controllerCallBack?.onShareClick()
        }
    }

    override fun onDoubleClick() {
        super.onDoubleClick()
    }

    /**
     * Ending a gesture seek clears dragging, hides the overlay and reports the final position to
     * the listener.
     */
    override fun onGestureSeekComplete(currentTime: Long, duration: Long) {
        super.onGestureSeekComplete(currentTime, duration)
        dragging = false
        backgroundView?.visibility = INVISIBLE
        controlGestureListener?.onSeekFinished(currentTime, duration)
    }

    /**
     * Scales the controller's total time by the gesture fraction, e.g. currentTime 30 of duration
     * 100 with a total of 3600 shows 1080 formatted as HH:MM:SS.
     */
    override fun onGestureSeekDrag(currentTime: Long, duration: Long) {
        super.onGestureSeekDrag(currentTime, duration)
        val mTotalTime = playController.duration
        val mDragProgressTime = (mTotalTime * (currentTime.toFloat() / duration)).toLong()
        mTvCurrent?.text = TCTimeUtils.formatHHMMSS(mDragProgressTime)
    }

    /**
     * dragging is set before super, so progress updates during the drag cannot overwrite the
     * label, and the label is refreshed immediately through onGestureSeekDrag.
     */
    override fun onGestureSeekStart(currentTime: Long, duration: Long) {
        dragging = true
        playStateView?.visibility = View.GONE
        super.onGestureSeekStart(currentTime, duration)
        onGestureSeekDrag(currentTime, duration)
        backgroundView?.visibility = VISIBLE
        if (mCourseType == 1) {
            EventTracker.trackProgressDrag(course)
        }
    }

    /**
     * The period name is hidden only while it is enabled, and back-to-live only in play type 3;
     * the listener is told the controls are gone.
     */
    override fun onHide() {
        super.onHide()
        bottomLayout?.let { ClickBinder.hide(it) }
        if (periodNameView?.isEnabled == true) {
            periodNameView?.let { ClickBinder.hide(it) }
        }
        hidePlayStateView()
        lockView!!.visibility = GONE
        if (mPlayType == 3) {
            backToLiveView!!.visibility = GONE
        }
        onPlayStateChangeListener?.onControlsVisibilityChanged(false)
        shareView?.apply {
            ClickBinder.hide(this)
        }
    }

    /*
     * --------------------------------------------事件监听器---------------------------------------------------
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Never intercepts on down, but intercepts a move whose horizontal step exceeds its
        // vertical one, e.g. (100,100) to (110,103) gives 10 > 3 and intercepts.
        val x = NumberUtils.intOrZero(ev?.x?.toInt())
        val y = NumberUtils.intOrZero(ev?.y?.toInt())
        var intercepted = false
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                intercepted = false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - lastTouchX
                val deltaY = y - lastTouchY
                intercepted = abs(deltaX) > abs(deltaY)
            }

            else -> {
            }
        }
        lastTouchX = x
        lastTouchY = y
        return intercepted
    }

    /**
     * Playing shows the pause icon and clears paused; stopped shows the play icon. The button and
     * the enabled period name are shown only while not playing.
     */
    override fun onPlayStateChanged(isPlaying: Boolean) {
        super.onPlayStateChanged(isPlaying)
        playing = isPlaying
        if (isPlaying) {
            playStateView?.setImageResource(R.mipmap.ic_live_room_living_pause)
            paused = false
        } else {
            playStateView?.setImageResource(R.mipmap.ic_live_room_living_play)
        }
        playStateView?.let { ClickBinder.showIf(it, !isPlaying) }
        if (periodNameView?.isEnabled == true) {
            periodNameView?.let { ClickBinder.showIf(it, !isPlaying) }
        }
        onPlayStateChangeListener?.onPlayingStateChanged(isPlaying)
    }

    /**
     * Type 1 shows the duration and hides back-to-live; type 2 hides both and fills the seek bar
     * for live; type 3 hides the duration and shows back-to-live only while the bottom bar is
     * visible. Other values change nothing here.
     */
    override fun onPlayTypeChanged(curPlayType: Int) {
        super.onPlayTypeChanged(curPlayType)
        when (curPlayType) {
            1 -> {
                ClickBinder.hide(backToLiveView!!)
                ClickBinder.show(mTvDuration)
            }

            2 -> {
                ClickBinder.hide(backToLiveView!!)
                ClickBinder.hide(mTvDuration)
                // 直播的时候拉满进度条
                mSeekBarProgress.progress = 100
            }

            3 -> {
                if (ClickBinder.isVisible(bottomLayout!!)) {
                    ClickBinder.show(backToLiveView!!)
                }
                ClickBinder.hide(mTvDuration)
            }
        }
    }

    /**
     * User drags preview the target time as a fraction of max times durationMS, e.g. progress 50
     * of 100 with 600000 ms gives 300 seconds, shown in the label and the gesture overlay.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)

        // 设置滑动进度
        if (fromUser) {
            // 回放中
            val percent = progress.toFloat() / seekBar.max
            val seekSeconds = playController.durationMS * percent / 1000
            findViewById<TextView>(R.id.tv_current)?.text = TCTimeUtils.formattedTime(seekSeconds.toLong())
            mGestureVideoProgressLayout?.show()
            mGestureVideoProgressLayout?.setDisplayTime(seekSeconds.toLong(), playController.duration)
            mGestureVideoProgressLayout?.setProgress(progress)
        }
    }

    /**
     * Frees the image sprite after the base release.
     */
    override fun onRelease() {
        super.onRelease()
        releaseTXImageSprite()
    }

    /**
     * Hides the controls after every completed seek.
     */
    override fun onSeekComplete(currentTime: Long, duration: Long) {
        super.onSeekComplete(currentTime, duration)
        hide()
    }

    /**
     * Mirrors onHide, and also removes any pending HideLockTask so the lock stays visible while
     * the controls are up.
     */
    override fun onShow() {
        super.onShow()
        bottomLayout?.let { ClickBinder.show(it) }
        if (periodNameView?.isEnabled == true) {
            periodNameView?.let { ClickBinder.show(it) }
        }
        showPlayStateView()
        if (hideLockTask != null && handler != null) {
            handler?.removeCallbacks(hideLockTask)
        }
        if (mPlayType == 3 && bottomLayout!!.visibility == View.VISIBLE) {
            backToLiveView!!.visibility = View.VISIBLE
        }
        onPlayStateChangeListener?.onControlsVisibilityChanged(true)
        shareView?.apply {
            ClickBinder.show(this)
        }
    }

    /**
     * In lock mode each single tap restarts the 3000 ms countdown to hide the lock button.
     */
    override fun onSingleClick() {
        super.onSingleClick()
        if (isLockScreen && hideLockTask != null && handler != null) {
            handler?.removeCallbacks(hideLockTask)
            handler?.postDelayed(hideLockTask, 3000)
        }
    }

    override fun onSuperPlayerModel(model: SuperPlayerModel) {
        super.onSuperPlayerModel(model)
    }

    /**
     * Marks dragging and shows the preview and background until onStopTrackingTouch.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        dragging = true
        mGestureVideoProgressLayout?.show()
        backgroundView?.visibility = VISIBLE
    }

    /**
     * Converts the final thumb fraction into time, e.g. 40 of 100 with a total of 1800 gives 720;
     * a max of 0 is skipped to avoid dividing by zero.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        dragging = false
        backgroundView?.visibility = INVISIBLE
        if (seekBar != null) {
            val max = seekBar.max
            if (max != 0) {
                val progress = seekBar.progress.toFloat() / max
                val totalTime = playController.duration

                // 回放
                val mSeekTime = (progress * totalTime).toLong()

                controlGestureListener?.onSeekFinished(mSeekTime, totalTime)
            }
        }
    }

    /**
     * While dragging, the base progress and current-time label are left alone, but the duration
     * label and the listener are still updated with the dragging flag.
     */
    override fun updateProgress(current: Long, duration: Long, bufferProgress: Long) {
        if (!dragging) {
            super.updateProgress(current, duration, bufferProgress)
            mTvCurrent?.text = TCTimeUtils.formatHHMMSS(current)
        }
        mTvDuration?.text = TCTimeUtils.formatHHMMSS(duration)
        controlGestureListener?.onProgressUpdate(current, duration, dragging)
    }

    /*
     * --------------------------------------------下边是可以被外部调用的函数---------------------------------------------------
     */
    public override fun show() {
        // Maps each key frame to a seek-bar position, e.g. time 60 with duration 600 and max 100
        // gives position 10, marked in white.
        super.show()
        val points = ArrayList<TCPointSeekBar.PointParams>()
        if (keyFrameDescList != null) {
            for (params in keyFrameDescList!!) {
                val pos = (params.time / playController.duration * mSeekBarProgress.max).toInt()
                points.add(TCPointSeekBar.PointParams(pos, Color.WHITE))
            }
        }
    }

    /**
     * Re-applies full-screen or window visibility whenever the mode changes.
     */
    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
        showViewByPlayMode()
    }

    fun showViewByPlayMode() {
        if (playMode !== PlayMode.FULLSCREEN) {
            showWindowLayout()
        } else {
            showFullScreenLayout()
        }
    }

    /**
     * Switches between window and full-screen playback based on the current mode.
     */
    fun toggleScreenMode() {
        if (getPlayMode() == PlayMode.FULLSCREEN) {
            playInWindow()
        } else {
            playInFullScreen()
        }
    }

    /**
     * Window mode shows the screen-mode button and hides the catalog.
     */
    fun showWindowLayout() {
        screenModeView?.apply {
            ClickBinder.show(this)
        }
        catalogView?.let { ClickBinder.hide(it) }

    }

    /**
     * Nulling the sprite after release means a second call does nothing.
     */
    fun releaseTXImageSprite() {
        imageSprite?.let {
            it.release()
            imageSprite = null
        }
    }

    fun setCallBackListener(callBack: LiveViewCallback) {
        controllerCallBack = callBack
    }

    /**
     * Same effect as assigning onPlayStateChangeListener directly.
     */
    fun setOnPlateStateChangeListener(listener: PlayStateListener) {
        onPlayStateChangeListener = listener
    }

    /**
     * Needed before the speed or catalog dialogs can be shown.
     */
    fun setFragmentManger(fragmentManager: FragmentManager) { // 外部传入fm
        this.fragmentManager = fragmentManager
    }

    /**
     * Implemented by the host to follow playback and control visibility.
     */
    interface PlayStateListener {
        fun onPlayingStateChanged(isPlaying: Boolean)
        fun onControlsVisibilityChanged(visible: Boolean)
    }

    /**
     * Implemented by the host to follow progress and to receive the final time of each seek.
     */
    interface ControlGestureListener {
        fun onProgressUpdate(currentTime: Long, duration: Long, dragging: Boolean)

        fun onSeekFinished(currentTime: Long, duration: Long)
    }

    // 显示播放状态View
    fun showPlayStateView() {
        playStateView?.let { ClickBinder.show(it) }
    }

    /**
     * Replaces the overlay's layout parameters only if the current ones are RelativeLayout
     * parameters.
     */
    fun setGestureProgressLayoutParams(layoutParams: RelativeLayout.LayoutParams) {
        if (mGestureVideoProgressLayout.layoutParams is RelativeLayout.LayoutParams) {
            mGestureVideoProgressLayout.layoutParams = layoutParams
        }
    }


    /**
     * Switches the overlay from centered to horizontally centered and puts its vertical middle at
     * topMargin, e.g. height 80 and topMargin 200 give a margin of 160; before layout the height
     * is 0.
     */
    fun setGestureProgressTopMargin(topMargin: Int) {
        if (mGestureVideoProgressLayout.layoutParams is RelativeLayout.LayoutParams) {
            val layoutParams =
                mGestureVideoProgressLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.topMargin = topMargin - mGestureVideoProgressLayout.height / 2
            mGestureVideoProgressLayout.layoutParams = layoutParams
        }
    }

    /**
     * Changes what isInterceptTouchEvent returns.
     */
    fun setInterceptTouchEvent(intercepted: Boolean) {
        interceptTouch = intercepted
    }


    /**
     * Sets the icon and the paused flag together so the next tap on the button calls start.
     */
    fun setPlayStateBtnState(paused: Boolean) {
        this.playStateView?.let {
            it.setImageResource(
                if (paused) R.mipmap.ic_live_room_living_play else R.mipmap.ic_live_room_living_pause
            )
        }
        this.paused = paused
    }

    /**
     * Touching the seek bar hides the play-state button; releasing it does not show it again here.
     */
    override fun setSeekbarTouching(isTouching: Boolean) {
        super.setSeekbarTouching(isTouching)
        if (isTouching) {
            hidePlayStateView()
        }
    }

    /*
     * --------------------------------------------下边是内部类---------------------------------------------------
     */
    private class HideLockTask(controller: TCCourseControllerView) : Runnable {
        private val controllerRef: WeakReference<TCCourseControllerView> = WeakReference(controller)

        override fun run() {
            controllerRef.get()?.let {
                it.lockView?.visibility = View.GONE
            }
        }
    }
}
