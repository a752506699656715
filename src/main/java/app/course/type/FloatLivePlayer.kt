/*
 * Shows a course video in a draggable overlay window drawn above other windows, and manages it
 * through the process-wide instance from getInstance. startLive and startCourseRoom record the
 * entry mode and call start, which registers for bus events, subscribes to live-status pushes,
 * builds window parameters from the rectangle saved in SuperPlayerGlobalConfig, inflates the card,
 * starts the player and adds the window. Player callbacks cache progress and show a blurred-cover
 * hint on completion or error, while live-status pushes end or resume playback. Close, recover,
 * logout and course changes all go through releaseFloat, which saves the window rectangle, removes
 * the window and frees views, subscriptions and registrations. DragListener moves the window with
 * the finger and snaps it to the nearer side edge on release.
 */
package app.course.type

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.common.ui.ActivityStack
import app.common.ui.FloatingView
import app.common.ui.FloatingViewLayoutManager
import app.common.ui.LayoutChangeListener
import app.live.course.upload.UploadRepository
import app.live.floating.LiveCacheStore
import app.live.mqtt.LiveMessageListener
import app.live.mqtt.RequestBuilder
import app.live.mqtt.Subscription
import app.live.status.PlayerViewListenerAdapter
import app.net.result.ApiException
import app.net.result.ErrorHandlingSubscriber
import app.prefs2.DelegatingKvStore
import app.ui.util.DensityUtil
import app.ui.util.eventbus.EventBusUtils
import app.stock.widget.dialog.ConfirmDialog
import app.util.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.base.data.course.CatalogLessonBean
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.CoursePlayerInfo
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.SaveCourseInfoJsonManager
import com.soltetec.base.data.course.SectionBean
import com.soltetec.base.data.course.UpLoadProgressInfo
import com.soltetec.base.data.course.UploadProcessable
import com.soltetec.base.data.event.FloatLiveVideoEvent
import com.soltetec.base.data.event.FloatLivingStatusEvent
import com.soltetec.base.data.event.LoginStatusChangedEvent
import com.soltetec.base.data.event.PlayProgressChange
import com.soltetec.base.data.event.PlayStatus
import com.soltetec.livecourse.ui.activity.CoursePlaybackActivity
import com.soltetec.liveroom.support.DragableCardView
import com.soltetec.liveroom.support.widget.float_.FloatLiveRoomNetChangeView
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.R
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import live.room.util.LiveRoomLauncher
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Single shared instance, built only through getInstance; as a FloatingView it reports its bounds
 * and accepts vertical shifts from FloatingViewLayoutManager.
 */
class FloatLivePlayer private constructor() : FloatingView {
    /**
     * List position passed on to PopularLiveRoomActivity; only startLive sets it, so
     * startCourseRoom keeps whatever value was set before.
     */
    private var position : Int = 0
    /**
     * Created in initPlayer on the calling thread; showHint posts through it, and releaseFloat
     * clears and nulls it, so hints requested after a release are dropped.
     */
    private  var handler: Handler? = null
    /**
     * Picks the screen the recover tap opens: COURSE_VIDEO_ROOM opens playback, and every other
     * value, including null, opens the popular room.
     */
    private  var liveType: RoomType? = null
    private  var playerInfo: CoursePlayerInfo? = null
    /**
     * Written to SaveCourseInfoJsonManager before playback opens; startLive sets it to null.
     */
    private  var courseDetail: CourseDetailBean? = null
    /**
     * Key of the flag recording that the first-run guide overlay has already been shown.
     */
    private val PREFS_KEY = "float_live_room_file_name_key"
    override fun isStatusBarIncluded(): Boolean =true

    /**
     * Throws before start has run and after releaseFloat has cleared the context.
     */
    override fun getCtx(): Context = this.context!!

    @SuppressLint("StaticFieldLeak")
    private  var context: Context? = null
    private var windowManager: WindowManager? = null
    /**
     * Outlives each float; reset zeroes its anchors between sessions.
     */
    private val touchListener = DragListener()
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Receives the card's top-left screen position when a drag ends and when notifyPosition runs.
     */
    private var layoutListener: LayoutChangeListener? = null
    /**
     * When set, releaseFloat launches it and returns early, skipping the player release, bus
     * unregistration, subscription release, progress upload and view cleanup.
     */
    var tipsHelper: LiveRoomLauncher? = null
    private var floatCardView: DragableCardView? = null
    private var closeButton: AppCompatImageView? = null
    private var coverImage: RoundedImageView? = null
    private var playerView: SuperPlayerView? = null
    private var completeHint: TextView? = null
    private var subscription: Subscription? = null
    private var course: ICourse? = null
    private var coverUrl: String? = null
    private var videoUrl: String? = null
    /**
     * True only between addFloatView and the removeView in releaseFloat; start reads it to tear
     * down a float that is already shown.
     */
    private var floatShowing: Boolean = false
    private var hintVisible: Boolean = false
    /**
     * Makes resumePlayback act once per completion; onPlayComplete clears it so a later living
     * push resumes again.
     */
    private var resumed: Boolean = false
    /**
     * Built on the first progress tick and then updated in place, so every cache write and upload
     * uses the same object.
     */
    private var progressInfo: UpLoadProgressInfo? = null
    private var guideView: View? = null
    /**
     * Zero anchors mean there is no drag in progress: DragListener re-anchors on the next move,
     * and moveTo skips its anchor update.
     */
    fun reset() {
        FloatingViewLayoutManager.unregister(this)
        touchListener.lastX = 0
        touchListener.lastY = 0
    }
    /**
     * @param complete 是否使播放器执行完成后的流程
     */
    private fun releaseFloat(pause: Boolean = false, complete: Boolean = false) {
        // Nothing was built or a full release already happened, so repeated calls return here.
        if (playerView == null) {
            return
        }
        // Drops hint posts that are still pending so they cannot touch views that are about to be
        // cleared.
        handler?.removeCallbacksAndMessages(null)
        handler=null
        // Saves the window's current position and size so the next initLayoutParams reopens the
        // float in the same place.
        SuperPlayerGlobalConfig.getInstance().floatViewRect.apply {
            layoutParams?.let {
                x = it.x
                y = it.y
                width = it.width
                height = it.height
            }
        }
        reset()
        // Completion takes priority over pausing: a finished player, or complete = true, runs the
        // completion flow even when pause is also requested.
        if (playerView?.isComplete() == true || complete) {
            playerView?.completePlay()
        } else if (pause) {
            playerView?.pause()
        }
        // WindowManager.removeView throws for a view that is not attached, so only a window that
        // was added is removed.
        if (floatShowing) {
            windowManager?.removeView(floatCardView)
            floatShowing = false
        }
        if(tipsHelper!=null){
            tipsHelper?.launch(context)
            return
        }

        playerView?.release(false)
        // Pauses image loading at app level; showHint resumes it before loading the cover.
        Glide.with(context?.applicationContext!!).pauseRequests()
        EventBusUtils.unregister(this)
        subscription?.release()
        saveProgress()

        // 一定要在最后置 null，在此之前要做所有的收尾工作
        context = null
        floatCardView = null
        playerView = null
        closeButton = null
        coverImage = null
        completeHint = null
        guideView = null
    }

    /**
     * Pauses only when the course number differs from the current one. For example, current "A"
     * and new "A" releases without pausing, while new "B" pauses; a null id against a current
     * course also pauses.
     */
    fun onCourseChanged(id: ICourse?) {
        val region = !id?.courseNo().equals(course?.courseNo())
        releaseFloat(pause = region)
    }

    fun stopFloat() {
        releaseFloat(pause = true)
        // Also clears the draft kept in LiveCacheStore, unlike a plain release.
        LiveCacheStore.saveDraft("")
    }

    /**
     * Works only for SectionBean courses. The detail is saved on the IO thread first, then the
     * activity starts on the main thread; an error during the save is swallowed and the activity
     * does not open.
     */
    fun openPlayback() {
        if(course== null  || course !is SectionBean)
            return
        Observable.just("")
            .doOnNext {
                if (courseDetail != null) {
                    SaveCourseInfoJsonManager.getInstance()?.saveBean(courseDetail!!)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { data ->
                val topActivity = ActivityStack.getInstance().topActivity
                CoursePlaybackActivity.start(topActivity!!, "", courseDetail?.courseInfo?.courseNo, (course as SectionBean?)?.lessonNo, true)
            }, IgnoreErrorConsumer)
    }

    /**
     * Requires a top activity; the recover handler checks for one before calling this.
     */
    fun openPopularRoom() {
        val topActivity = ActivityStack.getInstance().topActivity
        PopularLiveRoomActivity.start(topActivity!!, "", course,position)
    }

    /**
     * Steps run in order: bus and context first, then layout params, because addFloatView inside
     * initPlayer needs them, then listeners, which need the inflated views.
     */
    fun start(context: Context, course: ICourse, coverUrl: String?) {
        // 切换课程
        if (floatShowing) {
            releaseFloat(pause = true)
        }
        EventBusUtils.register(this)
        this.context = context.applicationContext
        this.course = course
        this.coverUrl = coverUrl
        // Falls back to the course's own cover when none is given or it is empty.
        if (coverUrl.isNullOrEmpty()) {
            this.coverUrl = course.coverImage()
        }
        subscribeLiveStatus(course)
        initLayoutParams(context)
        // A failure while building the player is printed and the partial setup is released. In
        // that case the shown-event below is not posted.
        try {
            videoUrl = course.recordedVideoUrl()
            initPlayer(context, videoUrl)
            bindListeners()
            EventBus.getDefault().post(FloatLiveVideoEvent(true,this.course?.lesson(),this.course?.courseNo()))
        } catch (e: Exception) {
            e.printStackTrace()
            // If the card was inflated, do the full release; otherwise undo only the bus
            // registration and the subscription made above.
            if (playerView != null) {
                releaseFloat()
            } else {
                EventBusUtils.unregister(this)
                subscription?.release()
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun initLayoutParams(context: Context) {
        windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams?.format = PixelFormat.TRANSLUCENT
        layoutParams?.gravity = Gravity.TOP or Gravity.LEFT

        SuperPlayerGlobalConfig.getInstance().floatViewRect.apply {
            layoutParams?.x = x
            layoutParams?.y = y
            layoutParams?.width = width
            layoutParams?.height = height
        }
    }

    /**
     * notifyPosition is posted so it runs after layout, when getLocationOnScreen, width and height
     * return real values.
     */
    fun addFloatView() {
        windowManager?.addView(floatCardView, layoutParams)
        floatShowing = true
        floatCardView?.post { notifyPosition() }
    }

    private fun bindListeners() {
        floatCardView?.setOnTouchListener(touchListener)
        // Releases the player, closes the float without pausing, clears the draft and announces
        // that the float is gone.
        closeButton?.setOnClickListener {
            playerView?.release()
            releaseFloat(pause = false)
            LiveCacheStore.saveDraft("")
            EventBus.getDefault().post(FloatLiveVideoEvent(false,this.course?.lesson(),this.course?.courseNo()))
        }
        // Recover: closes the float with pause, finishes a PopularLiveRoomActivity that sits on
        // top, then opens the screen chosen by liveType.
        floatCardView?.findViewById<View>(R.id.layer_recover)?.setOnClickListener {
            if (ActivityStack.getInstance().topActivity == null) {
                return@setOnClickListener
            }
            releaseFloat(true)
            if(ActivityStack.getInstance().topActivity is PopularLiveRoomActivity){
                ActivityStack.getInstance().topActivity?.finish()
            }
            when(liveType){
                RoomType.NORMAL -> openPopularRoom()
                RoomType.COURSE_VIDEO_ROOM -> openPlayback()
                else -> openPopularRoom()
            }
        }
        playerView?.setListener(playerListener)
    }

    /**
     * Handler() binds to the calling thread's looper, so start must run on a thread with a looper.
     * The card is inflated without a parent, because it becomes the overlay window's root.
     */
    private fun initPlayer(context: Context, videoURL: String?) {
        handler= Handler()
        floatCardView = LayoutInflater.from(context).inflate(R.layout.live_room_floating_video_live_view, null) as DragableCardView
        playerView = floatCardView?.findViewById(R.id.spv_player) as SuperPlayerView?
        coverImage = floatCardView?.findViewById(R.id.iv_complete_img) as RoundedImageView?
        completeHint = floatCardView?.findViewById(R.id.tv_complete_hint) as TextView?
        closeButton = floatCardView?.findViewById(R.id.iv_close) as AppCompatImageView?
        guideView = floatCardView?.findViewById(R.id.rl_float_guide_view) as View?
        playerView?.setIsAudioFocusFlag(false)
        showGuideIfFirst()
        val model = SuperPlayerModel()
        model.videoURL = videoURL
        model.uniqueId = course?.videoId()
        playerView?.let {
            it.setReusePlayer(true)
            it.setSuperPlayerModel(model)
            it.playWithMode()
        }
        addFloatView()
    }

    /**
     * On first use the guide shows for 3000 ms and then hides. The flag is written at once, so the
     * guide never returns, even if the float closes within those 3 seconds.
     */
    fun showGuideIfFirst() {
        val shown = DelegatingKvStore("mmkv_live_file").getBoolean(PREFS_KEY, false)
        val guide = guideView
        if (guide != null && !shown) {
            guide.visibility = View.VISIBLE
            guide.postDelayed({
                guide.visibility = View.GONE
            }, 3000)
            DelegatingKvStore("mmkv_live_file").putBoolean(PREFS_KEY,true)
        }
    }

    fun isFloating(): Boolean {
        return floatShowing
    }

    private val playerListener = object : PlayerViewListenerAdapter() {
        // Releases the player, then shows a hint worded by the current network state.
        override fun onError(view: SuperPlayerView, errorCode: Int) {
            super.onError(view, errorCode)
            setErrorState(true)
            playerView?.release()
            showPlayError()
        }

        // Only vodComplete runs the completion flow; progress is uploaded either way.
        override fun onCompletion(view: SuperPlayerView, vodComplete: Boolean) {
            super.onCompletion(view, vodComplete)
            if (vodComplete) {
                onPlayComplete()
            }
            saveProgress()
        }

        // Each tick overwrites the cached progress in LiveCacheStore; the server upload happens
        // only in saveProgress.
        override fun onProgressChanged(view: SuperPlayerView, progress: Int, duration: Int) {
            super.onProgressChanged(view, progress, duration)
            course?.run {
                if (progressInfo == null) {
                    progressInfo = UpLoadProgressInfo(courseNo(),
                            periodNo(), lesson(), progress, duration, 2)
                } else {
                    progressInfo?.let {
                        it.bookId = courseNo()
                        it.periodNo = periodNo()
                        it.lessonNo = lesson()
                        it.learnedTime = progress
                        it.totalTime = duration
                    }
                }
                LiveCacheStore.saveUploadProgress(progressInfo!!)

            }
        }

        // Without a cover URL, the net-change background is the bundled bg_live image, blurred;
        // otherwise the view loads the cover itself. The tips layer must hold a
        // FloatLiveRoomNetChangeView, or the cast throws.
        override fun onShowNetChangeTipView(view: SuperPlayerView) {
            super.onShowNetChangeTipView(view)
            val layer = playerView?.tipsView ?: return
            val netChangeView = layer.netChangeView
            if (netChangeView != null) {
                val liveNetChangeView = netChangeView as FloatLiveRoomNetChangeView
                if (null == coverUrl || "" == coverUrl) {
                    liveNetChangeView.findViewById<ImageView>(R.id.iv_net_change_bg).let {
                        Glide.with(it.context.applicationContext)
                            .load(R.mipmap.bg_live)
                            .placeholder(R.mipmap.bg_live)
                            .error(R.mipmap.bg_live)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .transform(BlurTransformation(radius = 25, sampling = 2))
                            .into(liveNetChangeView.findViewById<ImageView>(R.id.iv_net_change_bg))
                    }
                } else {
                    liveNetChangeView.setNetChangeBg(coverUrl)
                }
            }
        }
    }

    /**
     * Error callback for openPlayback, so a failed save does not go to RxJava's global error
     * handler.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }
    }

    /**
     * Chooses the live-ended or replay-ended hint from the course's isLiving at call time, then
     * posts COMPLETE on the bus.
     */
    fun onPlayComplete() {
        playerView?.completePlay()
        resumed = false
        course?.run {
            if (isLiving()) {
                showLiveEnded()
            } else{
            showReplayEnded()
            }
        }
        EventBus.getDefault().post(PlayProgressChange(PlayStatus.COMPLETE))
    }

    private fun showLiveEnded() {
        showHint("直播已结束")
    }

    /**
     * A null context does nothing; an exception while showing the dialog is logged and the
     * callback is not called.
     */
    fun showConfirmDialog(context: Context?, callback: (Boolean) -> Unit) {
        if (context == null) {
            return
        }
        try {
            ConfirmDialog(context) { callback(it) }.show()
        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    private fun showReplayEnded() {
        showHint("回放已结束")
    }

    fun showPlayError() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            showHint("播放遇到点小问题，请稍候重试～")
        } else {
            showHint("网络异常，无法播放")
        }
    }

    /**
     * Runs on the handler's thread, and does nothing once releaseFloat has nulled the handler. It
     * shows the cover and hint layers, then loads the cover blurred with radius 25 and sampling 2.
     */
    private fun showHint(hint: String) {
        handler?.post(object:Runnable{
            override fun run() {
                hintVisible = true
                coverImage?.visibility = View.VISIBLE
                completeHint?.visibility = View.VISIBLE
                Glide.with(context?.applicationContext!!).resumeRequests()
                Glide.with(context?.applicationContext!!).load(coverUrl).placeholder(R.mipmap.bg_live).transform(BlurTransformation(
                        radius = 25, sampling = 2)).into(coverImage!!)
                completeHint?.text = hint
            }
        })
    }

    /**
     * Releases any earlier subscription first, so only one listener is active. An ending push
     * completes playback, a living push resumes it, and any other status is ignored.
     */
    private fun subscribeLiveStatus(course: ICourse?) {
        subscription?.release()
        if (course != null) {
            subscription = RequestBuilder.createPeriodRequest(course.courseNo(), course.periodNo(), course.lesson(), object : LiveMessageListener() {
                override fun onCourseUpdate(liveRoom: ICourse) {
                    super.onCourseUpdate(liveRoom)
                    // 收到直播状态推送后在主线程更新播放状态
                    rx.Observable.create(rx.Observable.OnSubscribe<Boolean> {
                        if (liveRoom.isEnding()) {
                            onPlayComplete()
                        } else if (liveRoom.isLiving()) {
                            resumePlayback()
                        }
                    }).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : ErrorHandlingSubscriber<Boolean>() {
                            override fun onApiError(exception: ApiException?) {
                            }

                            override fun onNext(t: Boolean?) {
                            }
                        })
                }
            })
        }
    }

    /**
     * Default thread mode, so this runs on the posting thread.
     */
    @Subscribe
    fun onFloatLivingStatusEvent(event: FloatLivingStatusEvent) {
        if (event.isPlay) {
            playerView?.resume()
        } else {
            playerView?.pause()
        }
    }

    /**
     * Only an event with isLogin == true keeps the float; a logout or a null event stops it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatesChangedEvent(event: LoginStatusChangedEvent?) {
        val isLogin = event?.isLogin
        if (isLogin != null && isLogin) {
            return
        }
        stopFloat()
    }
    private inner class DragListener : View.OnTouchListener {
        var lastX = 0
        var lastY = 0
        var moved: Boolean = false
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            var screenWidth = 0
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    // A zero anchor, left by reset or a move, is replaced by the current point.
                    // For example, a first move at rawX 300 gives dx 0 instead of a 300-pixel
                    // jump.
                    if (lastX == 0) {
                        lastX = x
                    }
                    if (lastY == 0) {
                        lastY = y
                    }
                    val dx = x - lastX
                    val dy = y - lastY
                    lastX = x
                    lastY = y
                    // Latches once a single step reaches 2 px. For example, dx 1 and dy 1 give
                    // about 1.41, so moved stays false; dx 2 sets it to true.
                    if (!moved) {
                        moved = !(Math.sqrt(dx.toDouble() * dx + dy.toDouble() * dy) < 2)
                    }
                    // The window follows every step, even before the gesture counts as moved.
                    layoutParams?.x =  dx + layoutParams!!.x
                    layoutParams?.y = dy + layoutParams!!.y
                    windowManager?.updateViewLayout(v, layoutParams)
                }
                // Snaps by the last finger x against half the screen. For example, on a 1080 px
                // screen with half at 540, lastX 400 puts the card at 15 dp from the left, and
                // lastX 700 puts it at 1080 minus the saved float width minus 15 dp.
                MotionEvent.ACTION_UP ->
                    run {
                        screenWidth = context?.let { DensityUtil.getScreenWidth(it) } ?: 0
                        val half: Int = screenWidth / 2
                        if (lastX < half) {
                            layoutParams?.x = DensityUtil.dp2px(15)                        } else {
                            layoutParams?.x = screenWidth -SuperPlayerGlobalConfig.getInstance()
                                .floatViewRect.width- DensityUtil.dp2px(15)
                        }
                        windowManager?.updateViewLayout(v, layoutParams)
                        layoutListener?.onLayoutChanged(getBounds().left.toInt(), getBounds().top.toInt())
                    }
            }
            // A gesture that never moved returns false, so it is not consumed as a drag.
            return moved
        }
    }

    override fun setLayoutChangeListener(listener: LayoutChangeListener) {
        this.layoutListener = listener
    }

    /**
     * Registers with the layout manager on every show and reports the current top-left corner.
     */
    fun notifyPosition() {
        FloatingViewLayoutManager.register(this)
        layoutListener?.onLayoutChanged(getBounds().left.toInt(), getBounds().top.toInt())
    }

    /**
     * Uses screen coordinates; with no card, or one not yet laid out, the result is a zero-size
     * rectangle at 0,0.
     */
    override fun getBounds(): RectF {
        val xy = IntArray(2)
        floatCardView?.getLocationOnScreen(xy)
        val rectF = RectF()
        rectF.left = xy[0].toFloat()
        rectF.top = xy[1].toFloat()
        rectF.right = rectF.left + (floatCardView?.width ?: 0)
        rectF.bottom = rectF.top + (floatCardView?.height ?: 0)
        return rectF
    }

    fun setIdleState(isIdle: Boolean) {
    }

    fun setErrorState(isError: Boolean) {
    }

    /**
     * Shifts the window only vertically by y; x is stored as the drag anchor but not added to the
     * window position. Anchors are updated only while a drag anchor exists.
     */
    override fun moveTo(x: Float, y: Float) {
        layoutParams?.run {
            this.y += y.toInt()
        }
        windowManager?.updateViewLayout(floatCardView, layoutParams)
        if (touchListener.lastY == 0) {
            return
        }
        touchListener.lastX = x.toInt()
        touchListener.lastY = touchListener.lastY + y.toInt()
    }

    /**
     * Double-checked locking on the class, with a volatile field, creates at most one instance.
     */
    companion object {
        fun getInstance  (): FloatLivePlayer? {
            if (instance == null) {
                synchronized(FloatLivePlayer::class.java) {
                    if (instance == null) {
                        instance = FloatLivePlayer()
                    }
                }
            }
            return instance
        }

        @Volatile
        private var instance: FloatLivePlayer? = null
    }

    /**
     * Resumes once and hides the cover and hint layers shown by showHint.
     */
    fun resumePlayback() {
        if (!resumed) {
            playerView?.resume()
            coverImage?.visibility = View.GONE
            completeHint?.visibility = View.GONE
            resumed = true
        }

    }
    /**
     * Uploads only when progress exists, the course is UploadProcessable, and either type is 1 or
     * type is 0 with liveStatus 3; && binds tighter than ||.
     */
    private fun saveProgress() {
        if (progressInfo != null && course is UploadProcessable) {
            if (course != null && course!!.type() == 1 || course != null && course!!.type() == 0 && course!!.liveStatus() == 3) {
                val uploadRepository = UploadRepository()
                uploadRepository.uploadProgress(progressInfo!!)
            }
        }
    }
    /**
     * 直播
     */
    fun startLive(context: Context, coverUrl: String? = "", course: ICourse, position: Int, liveType : RoomType = RoomType.NORMAL) {
        // Clears courseDetail so openPlayback cannot reuse a detail from an earlier course room.
        this.position = position
        this.courseDetail = null
        this.liveType = liveType
        start(context, course, coverUrl)
    }

    /**
     * @param courseDetail 课程详情，可以为空
     * @param labelSets 分类标签，可以为空
     */
    fun startCourseRoom(
            context: Context,
            coverUrl: String? = "",
            courseDetail: CourseDetailBean?,
            course: ICourse,
            lessons: MutableList<CatalogLessonBean>?,
            labelSets : ArrayList<CatalogLabelSet>?,
            playerInfo: CoursePlayerInfo?,
            liveType : RoomType = RoomType.COURSE_VIDEO_ROOM
    ) {
        // Keeps the previous position, since only startLive sets it.
        this.playerInfo = playerInfo
        this.courseDetail = courseDetail
        this.liveType = liveType
        start(context, course, coverUrl)
    }
}
