/*
 * A video player controller overlay that inflates its own layout, wires the seek bar, play/pause
 * icon, back-to-live label, lock icon and speed button, and toggles their visibility as playback
 * state changes and as the controller is shown or hidden. Seek bar drags and horizontal gestures
 * both raise gestureSeeking, which keeps base progress updates from moving the bar, and on release
 * they report the target position through controlGestureListener. onPlayStateChanged drives the
 * icon image, auto-hide, bottom bar visibility and PlayStateChangeListener, while onShow and
 * onHide mirror each other for the bottom bar, period name, thin progress bar and back-to-live
 * label. The period name view's isEnabled flag works as a switch: hidePeriodName clears it, and
 * the show/hide code only touches that view while it is enabled. setFragmentManger must be called
 * before the speed button can open its dialog.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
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
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.invisible
import app.stock.common.ext.number.orZero
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.live.floating.LiveCacheStore
import live.room.tracking.EventTracker
import com.soltetec.base.data.course.ICourse
import com.soltetec.liveroom.ui.fragment.previous.PreviousSpeedFragment
import com.soltetec.newstar.liveroom.R
import com.brisazo.vision.iconfont.IconFontView
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.rtmp.TXImageSprite
import java.lang.ref.WeakReference
import kotlin.math.abs

class TCVisionControllerView : TCVodControllerBase, View.OnClickListener {
    /**
     * Set true by setPlayStateBtnState(true) and cleared when playback starts or the icon is
     * tapped; while true, tapping the play icon calls start(true) instead of changePlayState.
     */
    private var paused = false
    private var lockIcon: ImageView? = null
    private var backgroundView: View? = null
    private var playStateIcon: ImageView? = null
    private var screenModeButton: IconFontView? = null
    private var backToLiveText: TextView? = null
    private var unfocusProgressBar: ProgressBar? = null
    private var titleContainer: LinearLayout? = null
    private var bottomLayout: LinearLayout? = null
    private var periodNameView: TextView? = null
    private var speedView: TextView? = null
    private var imageSprite: TXImageSprite? = null
    private var keyFrameList: List<TCPlayKeyFrameDescInfo>? = null
    /**
     * Posted by onSingleClick to hide the lock icon later, and removed from the handler in onShow.
     */
    private var lockHideTask: LockHideTask? = null
    private var playing = false
    /**
     * True from the start to the end of a seek bar drag or horizontal gesture; while set,
     * updateProgress skips the base update so playback progress does not overwrite the dragged
     * position.
     */
    private var gestureSeeking = false
    /**
     * Replaced with a new fragment on every speed button click, so dismissSpeedFragment only
     * affects the most recent one.
     */
    private var speedFragment: PreviousSpeedFragment? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Read only in onGestureSeekStart, which tracks a drag event when mCourseType is 1.
     */
    var course: ICourse? = null
    var mCourseType = 0

    fun dismissSpeedFragment() {
        speedFragment?.dismiss()
    }

    fun setFragmentManger(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /**
     * Shows the period name only while the bottom bar is visible, then re-enables it, which undoes
     * hidePeriodName so later show/hide calls apply to it again.
     */
    fun updatePeriodNameVisibility() {
        if (bottomLayout != null && bottomLayout?.visibility == VISIBLE) {
            periodNameView?.show()
        } else {
            periodNameView?.hide()
        }
        periodNameView?.isEnabled = true
    }

    fun setGestureProgressLayoutParams(layoutParams: RelativeLayout.LayoutParams) {
        // The new params are applied only when the current ones are RelativeLayout.LayoutParams;
        // otherwise the call is ignored.
        if (mGestureVideoProgressLayout.layoutParams is RelativeLayout.LayoutParams) {
            mGestureVideoProgressLayout.layoutParams = layoutParams
        }
    }

    fun setGestureProgressTopMargin(topMargin: Int) {
        if (mGestureVideoProgressLayout.layoutParams is RelativeLayout.LayoutParams) {
            val layoutParams =
                mGestureVideoProgressLayout.layoutParams as RelativeLayout.LayoutParams
            // Centering in parent is dropped so the top margin takes effect, while horizontal
            // centering is kept.
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // Subtracts half the layout height so its centre sits at topMargin, e.g. topMargin 300
            // and height 80 give 260. Before the first layout the height is 0 and the margin
            // equals topMargin.
            layoutParams.topMargin = topMargin - (mGestureVideoProgressLayout.height / 2)
            mGestureVideoProgressLayout.layoutParams = layoutParams
        }
    }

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

    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
        // In fullscreen the thin progress bar is hidden; onHide only makes it visible again in
        // WINDOW mode.
        if (playMode == PlayMode.FULLSCREEN) {
            unfocusProgressBar?.visibility = View.INVISIBLE
        }
    }

    fun setOnPlateStateChangeListener(onPlayStateChangeListener: PlayStateChangeListener) {
        this.onPlayStateChangeListener = onPlayStateChangeListener
    }

    var onPlayStateChangeListener: PlayStateChangeListener? = null

    override fun getHorizontalGestureRect(): Rect {
        val rect = Rect()
        // With horizontal gestures disabled, the gesture area shrinks to a 49dp strip along the
        // bottom, e.g. height 600px at density 2 gives top 502 (49 × 2 = 98, truncated by toInt).
        if (!isEnableHorizontalGesture) {
            rect.left = 0
            rect.right = width
            rect.top =
                height - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    49f,
                    resources.displayMetrics
                ).toInt()
            rect.bottom = height
            return rect
        }
        return super.getHorizontalGestureRect()
    }

    fun setPeriodName(periodName: String?) {
    }

    override fun isInterceptTouchEvent(): Boolean {
        // Defaults to true through mIsInterceptTouchEvent and changes only via
        // setInterceptTouchEvent.
        return mIsInterceptTouchEvent
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        mIsInterceptTouchEvent = intercept
    }

    /**
     * Holds the view weakly so the delayed runnable does not keep it reachable; if the view has
     * been collected, run does nothing.
     */
    internal class LockHideTask(controllerView: TCVisionControllerView) : Runnable {
        val controllerViewRef: WeakReference<TCVisionControllerView?>

        override fun run() {
            val controllerView: TCVisionControllerView? = controllerViewRef.get()
            controllerView?.lockIcon?.visibility = View.GONE
        }

        init {
            controllerViewRef = WeakReference<TCVisionControllerView?>(controllerView)
        }
    }

    /**
     * onSeekTo fires when a seek bar drag or horizontal gesture ends; onProgressUpdate fires on
     * every updateProgress, with the gestureSeeking flag as isUserDragging.
     */
    interface ControlGestureListener {
        fun onSeekTo(position: Long, duration: Long)
        fun onProgressUpdate(position: Long, duration: Long, isUserDragging: Boolean)
    }

    var controlGestureListener: ControlGestureListener? = null

    /**
     * onPlayingChanged comes from onPlayStateChanged, and onControllerVisibilityChanged from
     * onShow (true) and onHide (false).
     */
    interface PlayStateChangeListener {
        fun onPlayingChanged(playing: Boolean)

        fun onControllerVisibilityChanged(isShow: Boolean)
    }

    /**
     * Runs from every constructor. It must assign mTvCurrent, mTvDuration, mSeekBarProgress and
     * the gesture layouts, because later overrides dereference them without null checks, and the
     * !! calls below throw if the layout lacks those ids.
     */
    fun initViews(context: Context) {
        lockHideTask = LockHideTask(this)
        mLayoutInflater.inflate(R.layout.vod_vision_controller_view, this)

        titleContainer = findViewById(R.id.layout_title_container)
        bottomLayout = findViewById(R.id.layout_bottom)
        backgroundView = findViewById(R.id.background)

        lockIcon = findViewById(R.id.iv_lock)

        playStateIcon = findViewById(R.id.player_state)
        mTvCurrent = findViewById(R.id.tv_current)
        mTvDuration = findViewById(R.id.tv_duration)
        periodNameView = findViewById(R.id.tv_period_name)
        speedView = findViewById(R.id.tvSpeed)
        mSeekBarProgress = findViewById(R.id.seekbar_progress)
        mSeekBarProgress.progress = 0
        unfocusProgressBar = findViewById(R.id.unfocus_progressbar)
        mSeekBarProgress.setOnSeekBarChangeListener(this)
        backToLiveText = findViewById(R.id.tv_backToLive)
        screenModeButton = findViewById(R.id.screen_mode)

        // Toggles between window and fullscreen based on the current playMode.
        screenModeButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                if (playMode == PlayMode.FULLSCREEN) {
                    playInWindow()
                } else {
                    playInFullScreen()
                }
            }
        })

        backToLiveText!!.setOnClickListener(this)
        lockIcon!!.setOnClickListener(this)
        playStateIcon!!.setOnClickListener(this)
        setDelayHideTime(2000)


        mGestureVideoProgressLayout = findViewById(R.id.video_progress_layout)
        mGestureVolumeBrightnessProgressLayout = findViewById(R.id.gesture_progress)

        setEnableHorizontalGesture(true) // 注释掉则关闭左右滑动进度控制，并修改mHorizontalGestureRect区域
        setEnableVerticalGesture(true) // 注释掉则关闭上下滑动音量和亮度控制

        // The label starts from the cached speed, e.g. 1.5 becomes "1.5X".
        var tempSpeed = LiveCacheStore.getSpeed()
        speedView?.text = "${tempSpeed.toString()}X"
        speedView?.setOnClickListener(SpeedButtonClickListener())

    }

    inner class SpeedButtonClickListener : OnClickListener {
        override fun onClick(v: View?) {
            // The callback updates the label and passes the new speed to controllerListener; if
            // the value cannot be turned into a float, orZero sends 0.
            speedFragment = PreviousSpeedFragment(playMode == PlayMode.FULLSCREEN) {
                speedView?.text = "${it}X"
                controllerListener?.onSpeedChanged(it?.toFloat().orZero())
            }
            // Without a fragment manager the click does nothing.
            if (fragmentManager != null) {
                // Controls are hidden before the dialog opens only while playing; when paused they
                // stay as they are.
                if (playing){
                    hide()
                }
                speedFragment?.show(fragmentManager!!, "speedDialog")
            }
        }
    }

    fun backToLive() {
        playController.resumeLive()
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The event is dispatched first, so the recorded progress below does not change the
        // returned result.
        val result = super.dispatchTouchEvent(ev)
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                mSeekBarProgress.let {
                    // Converts the seek bar percentage to a position on the duration scale, e.g.
                    // progress 40 with duration 3600 gives 1440. This treats the bar's max as 100.
                    setLastProgress(it.progress * duration / 100)
                }
            }
        }
        return result
    }

    private var lastTouchX = 0
    private var lastTouchY = 0
    private var mIsInterceptTouchEvent = true;

    // 横向滑动距离大于纵向时拦截事件
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null event reads as coordinates 0, 0.
        val x = ev?.x?.toInt().orZero()
        val y = ev?.y?.toInt().orZero()
        var intercept = false
        val action = ev?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                intercept = false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - lastTouchX
                val deltaY = y - lastTouchY
                // Deltas are measured from the previous event, not the down point, so each move is
                // judged alone, e.g. deltaX 10 and deltaY -4 intercept.
                intercept = abs(deltaX) > abs(deltaY)
            }
            MotionEvent.ACTION_UP -> {
            }
        }

        // Saved on every action including DOWN, which makes the first MOVE delta relative to the
        // press point.
        lastTouchX = x
        lastTouchY = y
        return intercept
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back, R.id.tv_title -> {
                playInWindow()
            }
            R.id.player_state -> {
                // When paused is set, playback is started explicitly rather than toggled, and the
                // flag is cleared.
                if (paused) {
                    playController?.start(true)
                    paused = false
                } else {
                    changePlayState()
                }
            }
            R.id.iv_snapshot -> {
                playController.createSnapshot()
            }
            R.id.iv_lock -> {

            }
            R.id.tv_backToLive -> {
                backToLive()
            }
        }
    }

    /**
     * 双击手势回调。
     */
    override fun onDoubleClick() {
        super.onDoubleClick()
    }

    override fun onPlayStateChanged(playing: Boolean) {
        super.onPlayStateChanged(playing)
        this.playing = playing
        // Playing switches to the pause image and hides the controller; stopping switches to the
        // play image and leaves the icon and bottom bar visible.
        if (playing) {
            playStateIcon?.setImageResource(R.mipmap.ic_live_room_living_pause)
            onHide()
            paused = false
        } else {
            playStateIcon?.setImageResource(R.mipmap.ic_live_room_living_play)
        }

        // Auto-hide is on only while playing, so a paused player keeps its controls on screen.
        setAutoHidden(playing)

        playStateIcon?.setVisible(!playing)
        bottomLayout?.setVisible(!playing)
        // The period name follows the play state only while enabled, so hidePeriodName keeps it
        // hidden.
        if (periodNameView?.isEnabled==true){
            periodNameView?.setVisible(!playing)
        }
        onPlayStateChangeListener?.onPlayingChanged(playing)
    }

    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        when (playType) {
            // Type 1 shows the duration; type 2 hides it and pins the bar at 100; type 3 hides it
            // and shows the back-to-live label only if the bottom bar is already visible.
            1 -> {
                backToLiveText!!.hide()
                mTvDuration.show()
            }
            2 -> {
                backToLiveText!!.hide()
                mTvDuration.hide()
                mSeekBarProgress.progress = 100
            }
            3 -> {
                if (bottomLayout!!.visibility == View.VISIBLE) {
                    backToLiveText!!.show()
                }
                mTvDuration.hide()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        // Marks a drag in progress so updateProgress stops moving the bar, and shows the time
        // overlay and dimmed background.
        gestureSeeking = true
        mGestureVideoProgressLayout?.show()
        backgroundView?.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        gestureSeeking = false
        backgroundView?.visibility = View.INVISIBLE
        val progress = seekBar?.progress ?: 0
        val max = seekBar?.max ?: 0
        // An empty max returns early, before the division below.
        if (max == 0) {
            return
        }
        val duration = playController.getDuration().toLong()
        // Integer math on Long, e.g. progress 25 of max 100 with duration 2000 gives 500.
        val seekPosition = progress * duration / max
        controlGestureListener?.onSeekTo(seekPosition, duration)
    }

    override fun updateProgress(curr: Long, duration: Long, playable: Long) {
        // Only the base update is skipped while seeking; the time texts and listener are still
        // updated.
        if (!gestureSeeking) {
            super.updateProgress(curr, duration, playable)
        }
        mTvCurrent?.text = TCTimeUtils.formatHHMMSS(curr)
        mTvDuration?.text = TCTimeUtils.formatHHMMSS(duration)
        controlGestureListener?.onProgressUpdate(curr, duration, gestureSeeking)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (fromUser) {
            // Converts the bar position to seconds, e.g. progress 50 of 100 with 120000 ms gives
            // 60 for the label and overlay.
            val seekTimePercent: Float = (progress / seekBar.max.toFloat())
            val durationMS: Float = playController.getDurationMS() * seekTimePercent / 1000
            findViewById<TextView>(R.id.tv_current)?.text =
                TCTimeUtils.formattedTime(durationMS.toLong())
            mGestureVideoProgressLayout?.show()
            mGestureVideoProgressLayout?.setDisplayTime(
                durationMS.toLong(),
                playController.getDuration()
            )
            mGestureVideoProgressLayout?.setProgress(progress)
        }
        // The thin bar mirrors every change, whether or not it came from the user.
        unfocusProgressBar?.setProgress(progress)

    }

    override fun show() {
        super.show()

        val pointList = ArrayList<TCPointSeekBar.PointParams>();
        if (keyFrameList != null) {
            for (info in keyFrameList!!) {
                val point = (info.time / playController.getDuration()).toFloat()
                val pointIndex = (point * mSeekBarProgress.max).toInt()
                pointList.add(TCPointSeekBar.PointParams(pointIndex, Color.WHITE))
            }
        }
    }

    override fun onSeekComplete(position: Long, duration: Long) {
        super.onSeekComplete(position, duration)
        // The controller hides as soon as a seek finishes.
        hide()
    }

    override fun onSingleClick() {
        super.onSingleClick()
        if (isLockScreen) {
            // In lock screen each tap restarts a 2000 ms timer that hides the lock icon; removing
            // it first keeps repeated taps from stacking callbacks.
            if (lockHideTask != null && handler != null) {
                handler.removeCallbacks(lockHideTask)
                handler.postDelayed(lockHideTask, 2000)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        bottomLayout?.show()
        periodNameView.let {
            if (it?.isEnabled==true){
                it?.show()
            }
        }
        unfocusProgressBar?.invisible()
        showPlayStateIcon()
        if (lockHideTask != null && handler != null) {
            // Cancels a pending lock-icon hide so it cannot fire while the controls are shown.
            handler.removeCallbacks(lockHideTask)
        }
        // The back-to-live label returns only for play type 3, matching onPlayTypeChanged.
        if (mPlayType == 3) {
            if (bottomLayout!!.visibility == View.VISIBLE) {
                backToLiveText!!.visibility = View.VISIBLE
            }
        }

        onPlayStateChangeListener?.onControllerVisibilityChanged(true)
    }


    override fun onHide() {
        super.onHide()
        bottomLayout?.hide()
        if (periodNameView?.isEnabled == true) {
            periodNameView?.hide()
        }
        // The thin progress bar replaces the bottom bar only in window mode; fullscreen keeps it
        // hidden.
        if (playMode == PlayMode.WINDOW) {
            unfocusProgressBar?.visibility = View.VISIBLE
        }

        hidePlayStateIcon()
        lockIcon!!.visibility = View.GONE
        if (mPlayType == 3) {
            backToLiveText!!.visibility = View.GONE
        }

        onPlayStateChangeListener?.onControllerVisibilityChanged(false)
    }

    fun releaseTXImageSprite() {
        // Nulls the sprite after release, so a second call does nothing.
        if (imageSprite != null) {
            imageSprite!!.release()
            imageSprite = null
        }
    }

    override fun onRelease() {
        super.onRelease()
        releaseTXImageSprite()
    }

    override fun onSuperPlayerModel(superPlayerModel: SuperPlayerModel) {
        super.onSuperPlayerModel(superPlayerModel)
    }

    override fun onGestureSeekDrag(position: Long, duration: Long) {
        super.onGestureSeekDrag(position, duration)
        // Scales the gesture position onto the player's duration, e.g. position 30 of 120 with
        // player duration 600 gives 150.
        val currentPosition = playController.getDuration() * (position.toFloat() / duration)
        mTvCurrent?.text = TCTimeUtils.formatHHMMSS(currentPosition.toLong())
    }

    override fun onGestureSeekComplete(position: Long, duration: Long) {
        super.onGestureSeekComplete(position, duration)
        gestureSeeking = false
        backgroundView?.visibility = View.INVISIBLE
        controlGestureListener?.onSeekTo(position, duration)
    }


    override fun onGestureSeekStart(position: Long, duration: Long) {
        // The flag is set before super so progress updates during the gesture start are skipped,
        // and onGestureSeekDrag then shows the start time at once.
        gestureSeeking = true
        playStateIcon?.visibility = View.GONE
        super.onGestureSeekStart(position, duration)
        onGestureSeekDrag(position, duration)
        backgroundView?.visibility = View.VISIBLE
        if (mCourseType == 1) {
            EventTracker.trackProgressDrag(course)
        }
    }


    fun showPlayStateIcon() {
        playStateIcon?.show()
    }

    fun hidePlayStateIcon() {
        playStateIcon?.hide()
    }

    /**
     * true shows the play image and marks the player paused, so the next icon tap calls
     * start(true).
     */
    fun setPlayStateBtnState(isPlaying: Boolean) {
        playStateIcon?.setImageResource(
            if (isPlaying) R.mipmap.ic_live_room_living_play else
                R.mipmap.ic_live_room_living_pause
        )
        paused = isPlaying
    }

    override fun setSeekbarTouching(touching: Boolean) {
        super.setSeekbarTouching(touching)
        // Touching the seek bar hides the play icon; releasing it does not bring the icon back
        // here.
        if (touching) {
            hidePlayStateIcon()
        }
    }

    fun showSpeedView() {
        speedView?.show()
    }

    fun hideSpeedView() {
        speedView?.hide()
    }

    fun hidePeriodName() {
        // Disabling is the switch that keeps onShow, onHide and onPlayStateChanged from showing
        // the view again.
        periodNameView?.isEnabled = false
        periodNameView?.hide()
    }

    fun hideControls() {
        // Runs the full hide path, including the visibility callback to onPlayStateChangeListener.
        onHide()
    }

    fun hideTitle() {}

    fun showTitle() {}
}
