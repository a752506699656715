/*
 * Short-video player controller overlay: it inflates its own layout and wires a center play
 * button, a small play button, a full-screen button and a bottom bar with a seek bar and time
 * labels. It layers its own visibility changes and listener callbacks over the base controller's
 * show, hide, seek and play-state hooks. Play state arrives through onPlayStateChanged, which
 * swaps icons, turns auto-hide on only while playing and forwards the state to
 * PlayStateChangeListener. The flags playing, seeking and playFlag are shared by these hooks:
 * seeking freezes updateProgress during a drag, and playFlag with a set playingClick sends taps to
 * PlayingClickListener and suppresses playStateChange callbacks. initViews must run before
 * anything else, since every view reference is filled there.
 */
package com.soltetec.home.main.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.soltetec.home.R
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout
import com.tencent.rtmp.TXImageSprite
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.visible
import java.lang.ref.WeakReference

/**
 * Extends the base VOD controller and also handles clicks on its own buttons; all three
 * constructors end by calling initViews.
 */
class ShortVideoControllerView : TCVodControllerBase, View.OnClickListener {

    private var layoutBottom: LinearLayout? = null
    private var playerStateView: ImageView? = null
    private var screenModeView: ImageView? = null
    private var smallPlayerState: AppCompatImageView? = null
    private var tvCurrent: TextView? = null

    private var progressBar: CusShortVideoSeekBar? = null

    private var imageSprite: TXImageSprite? = null

    private var keyFrameDescList: MutableList<TCPlayKeyFrameDescInfo>? = null

    private var hideTask: HideTask? = null

    /**
     * Last state passed to onPlayStateChanged; onShow and onHide send it to the listener again.
     */
    private var playing = false
    /**
     * True while a seek bar drag or gesture seek is in progress; updateProgress skips the base
     * progress update while it is set, and onProgressChanged shows the gesture progress layout
     * only while it is set.
     */
    private var seeking = false

    var onPlayStateChangeListener: PlayStateChangeListener? = null

    var clickFullListener: ClickFullListener? = null

    /**
     * True only when a PlayingClickListener is set and setPlay(true) has armed it; then button
     * taps go to that listener instead of toggling playback, and play-state callbacks are not
     * sent.
     */
    val isPlayingClickAvailable: Boolean
        get() = playingClick != null && playFlag

    var playingClick: PlayingClickListener? = null

    /**
     * Set by setPlay and cleared by reset; onPlayStateChanged also clears it when it runs while a
     * custom click is armed, so a single play-state change disarms it.
     */
    private var playFlag: Boolean = false

    /** Back to a fresh item's state: custom clicks not armed, bottom controls hidden, progress at 0. */
    fun reset() {
        playFlag = false
        progressBar?.progress = 0
        hideBottomControls()
    }

    fun setPlay(play: Boolean) {
        playFlag = play
    }

    interface PlayingClickListener {
        fun onPlayingClick()
    }

    interface ClickFullListener {
        fun onFullClick()
    }

    constructor(context: Context) : super(context) {
        this.initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.initViews(context)
    }

    fun setOnPlateStateChangeListener(listener: PlayStateChangeListener) {
        this.onPlayStateChangeListener = listener
    }

    interface PlayStateChangeListener {
        fun playStateChange(isPlaying: Boolean, isOverlay: Boolean = false)

        fun onControlsVisible(isVisible: Boolean)

        fun onPlayStateToggle(isVisible: Boolean)

        fun onOverlayVisible(isVisible: Boolean)
    }

    /**
     * 如果是直播中
     */
    fun backToLive() {
        // Reached from the back-to-live button in onClick; the play controller resumes the live
        // stream.
        playController.resumeLive()
    }

    fun hideLayoutBottom() {
        layoutBottom?.let {
            it.gone()
        }
    }

    /**
     * Hides both the center play button and the bottom bar; used by reset, onHide and when seek
     * bar touching starts.
     */
    fun hideBottomControls() {
        playerStateView?.let {
            it.gone()
        }
        layoutBottom?.let {
            it.gone()
        }
    }

    fun showScreenMode() {
        screenModeView?.visibility = View.VISIBLE
    }

    /**
     * Counterpart of hideBottomControls, called from onShow.
     */
    fun showBottomControls() {
        playerStateView?.let {
            it.visible()
        }
        layoutBottom?.let {
            it.visible()
        }
    }

    /**
     * 控制器操作区域在播放局部区域
     */
    override fun getHorizontalGestureRect(): Rect {
        // With horizontal gestures disabled, only a strip 49 dp high at the bottom of the view
        // takes horizontal drags; e.g. height 600 px at density 2.0 gives a rect from top 502 to
        // bottom 600 across the full width. Otherwise the base rectangle is used.
        return if (!isEnableHorizontalGesture()) {
            Rect().apply {
                left = 0
                right = width
                top = height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, resources.displayMetrics).toInt()
                bottom = height
            }
        } else super.getHorizontalGestureRect()
    }

    fun initViews(context: Context) {
        // HideTask is created first so the handler calls in onShow and onSingleClick find it
        // non-null.
        hideTask = HideTask(this)
        // Inflates into this view itself, so findViewById on this controller finds the layout's
        // ids.
        mLayoutInflater.inflate(R.layout.home_short_video_controller_view, this)
        layoutBottom = findViewById<View>(R.id.layout_bottom) as LinearLayout
        // A tap on the root area reaches playingClick only while the player is playing; while
        // paused this listener does nothing.
        findViewById<RelativeLayout>(R.id.root_view).setOnClickListener {
            if (playController.isPlaying) {
                playingClick?.onPlayingClick()
            }
        }

        playerStateView = findViewById<View>(R.id.player_state) as ImageView
        playerStateView!!.gone()
        // mTvDuration and the gesture layouts below are inherited fields filled from this layout;
        // onPlayTypeChanged and onProgressChanged use them.
        mTvDuration = findViewById<View>(R.id.tv_duration) as TextView
        screenModeView = findViewById<View>(R.id.screen_mode) as ImageView
        tvCurrent = findViewById<TextView>(R.id.tv_current)
        progressBar = findViewById<View>(R.id.seekbar_progress) as CusShortVideoSeekBar
        progressBar?.progress = 0
        // This controller receives its own seek bar changes, so onProgressChanged and the
        // tracking-touch overrides below drive the seeking flag and the time labels.
        progressBar?.setOnSeekBarChangeListener(this)
        smallPlayerState = findViewById<View>(R.id.small_player_state) as AppCompatImageView
        screenModeView?.setOnClickListener() {
            clickFullListener?.onFullClick()
        }
        playerStateView!!.setOnClickListener(this)
        smallPlayerState?.setOnClickListener(this)
        // Hide delay of 2000 ms, the same delay onSingleClick uses while the screen is locked.
        setDelayHideTime(2000L)
        mGestureVideoProgressLayout = findViewById<BaseGestureProgress>(com.soltetec.home.R.id.video_progress_layout)
        mGestureVolumeBrightnessProgressLayout = findViewById<TCVolumeBrightnessProgressLayout>(com.soltetec.home.R.id.gesture_progress)
        isEnableHorizontalGesture = true
        setEnableVerticalGesture(true)

        // The bottom bar starts hidden and appears only through onShow or showBottomControls.
        hideLayoutBottom()
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.soltetec.home.R.id.iv_back, com.soltetec.home.R.id.tv_title -> {
                //返回点击事件
                playInWindow()
            }
            com.soltetec.home.R.id.player_state, com.soltetec.home.R.id.small_player_state -> {
                // With a custom click armed, the tap goes only to playingClick and playback is not
                // toggled.
                if (isPlayingClickAvailable) {
                    playingClick!!.onPlayingClick()
                    return
                }
                // The listener gets the state before the toggle, so true here means playback is
                // about to pause.
                onPlayStateChangeListener?.onPlayStateToggle(playController.isPlaying)
                changePlayState()
            }
            com.soltetec.home.R.id.iv_snapshot -> {
                // 截图
                playController.createSnapshot()
            }
            com.soltetec.home.R.id.iv_lock -> {
            }
            com.soltetec.home.R.id.tv_backToLive -> {
                // 返回直播
                backToLive()
            }
        }
    }

    /**
     * 手势结束：拖动进度结束
     * @param targetPosition 当前位置
     * @param duration       播放总共长度
     */
    override fun onGestureSeekComplete(targetPosition: Long, duration: Long) {
        super.onGestureSeekComplete(targetPosition, duration)
        seeking = false
    }

    /**
     * 手势进行中：拖动期间
     *
     * @param targetPosition 目标位置
     * @param duration       播放总共长度
     */
    override fun onGestureSeekDrag(targetPosition: Long, duration: Long) {
        super.onGestureSeekDrag(targetPosition, duration)
        // Rescales the gesture target to the player's own duration; e.g. targetPosition 30 of
        // duration 120 with a player duration of 60 gives 15 for the current-time label.
        val position = playController.duration * (targetPosition.toFloat() / duration)
        tvCurrent?.let {
            it.text = TCTimeUtils.formattedTime(position.toLong())
        }
    }

    override fun onSuperPlayerModel(model: SuperPlayerModel) {
        super.onSuperPlayerModel(model)
    }

    /**
     * 手势开始：当发生了一次seek时触发(如点击底部bar拖动)
     */
    override fun onGestureSeekStart(targetPosition: Long, duration: Long) {
        // seeking is set before the base call so updateProgress ignores playback ticks for the
        // rest of the drag; onGestureSeekComplete clears it.
        seeking = true
        playerStateView?.let {
            it.setVisibility(GONE)
        }
        super.onGestureSeekStart(targetPosition, duration)
        // Runs the drag handler once so the time label shows the start position before any
        // movement.
        onGestureSeekDrag(targetPosition, duration)
    }

    /**
     * 隐藏事件
     */
    override fun onHide() {
        super.onHide()
        layoutBottom?.let {
            it.gone()
        }
        hideBottomControls()
        // Reports hidden controls and a visible overlay, then sends the last play state with
        // isOverlay true unless a custom click is armed.
        onPlayStateChangeListener?.onControlsVisible(false)
        onPlayStateChangeListener?.onOverlayVisible(true)
        // 如果是自定义的可点击事件不回调播放状态改变
        if (isPlayingClickAvailable) {
            return
        }
        onPlayStateChangeListener?.playStateChange(playing, true)
    }

    /**
     * 播放状态改变
     *
     * @param playState 是否正在播放
     */
    override fun onPlayStateChanged(playState: Boolean) {
        super.onPlayStateChanged(playState)
        playing = playState
        if (playState) {
            playerStateView?.let {
                it.setImageResource(com.soltetec.home.R.mipmap.home_icon_video_pause)
            }
            smallPlayerState?.let {
                it.setImageResource(com.soltetec.home.R.mipmap.home_icon_video_pause)
            }
            // While playing, the base controller may hide the controls on its own; while paused,
            // auto-hide is off and they stay until hidden explicitly.
            setAutoHidden(true)
            playerStateView?.let {
                it.gone()
            }
            layoutBottom?.let {
                it.gone()
            }
        } else {
            smallPlayerState?.let {
                it.setImageResource(com.soltetec.home.R.mipmap.home_icon_video_play)
            }
            playerStateView?.let {
                it.setImageResource(com.soltetec.home.R.mipmap.home_icon_video_pause)
            }
            setAutoHidden(false)
            // Without a custom click armed, a pause brings back the center button and keeps the
            // bottom bar hidden.
            if (!playFlag) {
                playerStateView?.let {
                    it.visible()
                }
                layoutBottom?.let {
                    it.gone()
                }
            }
        }
        // 如果是自定义的可点击事件不回调播放状态改变
        if (isPlayingClickAvailable) {
            playFlag = false
            return
        }
        if (onPlayStateChangeListener != null) {
            onPlayStateChangeListener!!.playStateChange(playState)
        }
    }

    /**
     * 切换播放类型
     *
     * @param playType 播放类型
     */
    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        // Play type 1 shows the total-duration label; 2 hides it and fills the base seek bar to
        // 100; 3 hides it only while the bottom bar is visible; any other value changes nothing.
        when (playType) {
            1 -> {
                mTvDuration.setVisibility(View.VISIBLE)
            }
            2 -> {
                mTvDuration.setVisibility(View.GONE)
                mSeekBarProgress.setProgress(100)
            }
            3 -> if (layoutBottom!!.getVisibility() == View.VISIBLE) {
                mTvDuration.setVisibility(View.GONE)
            }
            else -> {
            }
        }
    }

    /**
     * 播放进度改变
     *
     * @param seekBar  SeekBar
     * @param progress 当前进度
     * @param fromUser 是不是用户导致的
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Turns the seek bar position into seconds of media; e.g. progress 250 of max 1000 with
        // durationMS 80000 gives 0.25 * 80000 / 1000 = 20 seconds.
        val progressScale = progress.toFloat() / seekBar.max
        val position = (playController.durationMS * progressScale / 1000).toLong()
        val curTime = TCTimeUtils.formattedTime(position)
        // The same formatted time goes to the seek bar's own label and to the current-time text.
        progressBar?.let {
            it.setValue(curTime)
        }
        tvCurrent?.let {
            it.text = curTime
        }
        // The gesture progress popup is shown only during a drag, not for ordinary playback ticks.
        if (seeking) {
            mGestureVideoProgressLayout.show()
            mGestureVideoProgressLayout.setProgress(progress)
            mGestureVideoProgressLayout.setDisplayTime(position, playController.duration)
        }
    }

    override fun onRelease() {
        super.onRelease()
        // Releases the sprite after the base release; releaseTXImageSprite does nothing when no
        // sprite is held.
        releaseTXImageSprite()
    }

    override fun onSeekComplete(progress: Long, duration: Long) {
        super.onSeekComplete(progress, duration)
        // A finished seek hides the controls at once instead of waiting for the delay.
        hide()
    }

    /**
     * 控制界面显示的时候更新
     */
    override fun show() {
        super.show()
        val pointList = arrayListOf<TCPointSeekBar.PointParams>()
        keyFrameDescList?.let {
            it.forEach {
                val pointSecond = it.time
                val progress: Int = (pointSecond / playController.duration * mSeekBarProgress.max).toInt()
                pointList.add(TCPointSeekBar.PointParams(progress, Color.WHITE))
            }
        }
    }

    /**
     * 切换 PlayMode
     *
     * @param playMode 播放模式
     */
    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
        showViewByPlayMode()
    }

    fun showViewByPlayMode() {
        // Any mode other than FULLSCREEN shows the full-screen button; fullscreen hides it.
        if (playMode !== PlayMode.FULLSCREEN) {
            showSmallView()
        } else {
            showLargeView()
        }
    }

    fun showLargeView() {
        screenModeView?.let {
            it.setVisibility(View.GONE)
        }
    }

    fun showSmallView() {
        screenModeView?.let {
            it.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 显示事件
     */
    override fun onShow() {
        super.onShow()
        layoutBottom?.let {
            it.visible()
        }
        showBottomControls()

        // Removes any pending HideTask from the handler; the handler is null while the view is
        // detached, hence the check.
        if (hideTask != null && handler != null) {
            handler.removeCallbacks(hideTask)
        }
        onPlayStateChangeListener?.onControlsVisible(true)
        onPlayStateChangeListener?.onOverlayVisible(false)
        // 如果是自定义的可点击事件不回调播放状态改变
        if (isPlayingClickAvailable) {
            return
        }
        onPlayStateChangeListener?.playStateChange(playing, false)
    }

    /**
     * 双击
     */
    override fun onDoubleClick() {}

    /**
     * 单击事件
     */
    override fun onSingleClick() {
        super.onSingleClick()
        // Only while the screen is locked does a tap queue HideTask 2000 ms later, removing the
        // earlier one first so at most one is pending.
        if (isLockScreen() && hideTask != null && handler != null) {
            handler.removeCallbacks(hideTask)
            handler.postDelayed(hideTask, 2000)
        }
    }

    /**
     * 播放进度改变
     *
     * @param position     当前播放位置
     * @param bufferedPos  缓冲位置
     * @param duration     总时长
     */
    override fun updateProgress(position: Long, bufferedPos: Long, duration: Long) {
        // Clearing seeking whenever the player is not playing lets progress updates resume even if
        // no completion callback cleared the flag.
        if (!playController.isPlaying) {
            seeking = false
        }
        if (!seeking) {
            super.updateProgress(position, bufferedPos, duration)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        super.onStartTrackingTouch(seekBar)
        // Touch start and stop on the seek bar set and clear the same flag that gesture seeks use.
        seeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        seeking = false
    }

    fun releaseTXImageSprite() {
        // Nulling the field after release keeps a second call from releasing the same sprite
        // again.
        if (imageSprite != null) {
            imageSprite!!.release()
            imageSprite = null
        }
    }

    override fun setSeekbarTouching(isTouching: Boolean) {
        super.setSeekbarTouching(isTouching)
        // 拖动时隐藏底部控件
        if (isTouching) {
            hideBottomControls()
        }
    }

    /**
     * 隐藏事件
     */
    class HideTask(controller: ShortVideoControllerView) : Runnable {

        init {
            WeakReference<ShortVideoControllerView>(controller)
        }

        override fun run() {
        }
    }
}
