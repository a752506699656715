/*
 * Plays a recorded course section in a SuperPlayerView, taking the SectionBean and
 * CoursePlayerInfo from the fragment arguments. If ComplianceHelper asks for it, playback waits
 * behind a compliance layer that the user taps to start. playerListener records play and
 * completion state and caches watch progress in LiveCacheStore; saveProgress copies the same
 * object into viewModel.uploadProgressInfo. A new section arrives either as an EventBus
 * SectionHolder, which swaps the layout, or through CoursePlaybackViewModel.sectionLiveData, which
 * reloads the player. Leaving runs handleBackAction, then resumeOrEvaluate, then confirmExit,
 * which may show the evaluation dialog first and may call launchPlayerPage before finishing the
 * activity.
 */
package com.soltetec.livecourse.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.CoursePlayerInfo
import com.soltetec.base.data.course.SectionBean
import com.soltetec.base.data.course.UpLoadProgressInfo
import com.soltetec.base.data.course.UploadProcessable
import com.soltetec.livecourse.data.QuestionnaireRequest
import com.soltetec.livecourse.ui.dialog.EvaluateDialog
import com.soltetec.livecourse.viewmodel.CoursePlaybackViewModel
import com.soltetec.livecourse.viewmodel.PlaybackPlayerViewModel
import com.soltetec.livecourse.widget.TCCourseControllerView
import com.soltetec.liveroom.support.widget.LiveCourseRoomVideoTipsView
import com.soltetec.liveroom.support.widget.LiveRoomReplayView
import com.soltetec.liveroom.ui.BasePlayerActivity
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveComplianceLayoutBinding
import com.soltetec.newstar.liveroom.databinding.LiveFragmentPlaybackPlayerBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.VideoView
import com.tencent.liteav.demo.play.controller.BaseController
import com.tencent.liteav.demo.play.listener.ControllerListener
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.TXLiveBase
import live.room.util.ComplianceHelper
import analytics.event.SensorsTracker
import app.live.callback.LiveViewCallback
import app.live.messages.ChatListViewModelHelper
import app.stock.common.ui.util.ClickBinder
import app.ui.util.DensityUtil
import app.ui.util.NumberUtils
import app.ui.util.eventbus.EventBusUtils
import app.common.ext.android.util.bundle.IntentFactory
import app.net.result.Resource
import app.router.service.RouterServices
import live.room.model.SectionHolder
import app.course.type.FloatLivePlayer
import app.live.status.PlayerViewListenerAdapter
import app.live.floating.FloatWindowUtils
import app.live.floating.LiveCacheStore
import app.stock.image.loader.ImageLoader
import app.config.ToastUtils
import app.viewmodel.ViewModelHelper
import view.navbar.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 回放播放器页
 */
class PlaybackPlayerFragment : BaseMVVMFragment<PlaybackPlayerViewModel, LiveFragmentPlaybackPlayerBinding>(),
    LiveViewCallback {
    companion object {
        /**
         * Stores both values under the keys "icourse" and "course_player_info", which
         * initArguments reads back, so the two places must use the same keys; either value may be
         * null.
         */
        fun newInstance(section: SectionBean?, playerInfo: CoursePlayerInfo?): PlaybackPlayerFragment {
            return PlaybackPlayerFragment().apply {
                arguments = IntentFactory.createBundle(
                    "icourse" to section,
                    "course_player_info" to playerInfo
                )
            }
        }
    }

    /**
     * URL of the current video, set by initPlayer and replaced by each sectionLiveData emission.
     */
    private var videoUrl: String? = null
    private var section: SectionBean? = null
    /**
     * Created in initView from viewModelFragment, so setViewModelFragment must be called before
     * initView or the helper receives null.
     */
    private var playbackTimer: ChatListViewModelHelper? = null
    /**
     * One instance reused across progress callbacks, created on the first onProgressChanged of an
     * UploadProcessable section; otherwise it stays null and saveProgress posts null.
     */
    private var progressInfo: UpLoadProgressInfo? = null
    /**
     * Questionnaire parameter; an empty value blocks both the evaluation dialog and
     * requestQuestionnaire, and the dialog's first callback sets it to "".
     */
    private var afterClassEvaluation: String? = null
    /**
     * Makes onPlayBegin run updateProgress and postCourseEvent(0L) once per loaded section;
     * observeSectionChange sets it back to true.
     */
    private var firstPlay: Boolean = true
    private var playerInfo: CoursePlayerInfo? = null
    /**
     * Cached result of the last checkCompliance call, compared with a fresh query in
     * isComplianceRequired.
     */
    private var complianceChecked = false
    private var playStartTime: Long? = null
    private var playingState: Boolean? = null
    /**
     * Computed once in initView and used by applyVideoLayout in window mode and by
     * launchPlayerPage.
     */
    private var windowHeight = 0
    private var windowWidth = 0
    private var coverUrl: String? = null
    /**
     * Set by handleBackAction to mark that the user is leaving; while set, the evaluation dialog's
     * callbacks go on to confirmExit.
     */
    private var pendingEvaluation = false
    /**
     * Set on completion; showEvaluateDialog needs this or pendingEvaluation to be true.
     */
    private var completed = false
    /**
     * Set just before launchPlayerPage; it stops onVisibilityChanged from pausing the player and
     * makes onDestroyView call release(false).
     */
    private var finishing = false
    private var screenWidth = 0

    /**
     * Public copy of the mode, written only by onChangePlayMode; any mode other than FULLSCREEN is
     * stored as WINDOW.
     */
    var playMode = PlayMode.WINDOW

    /**
     * Called with true when entering full screen and false when returning to window mode; every
     * call site skips it when null.
     */
    private var orientationCallback: ((Boolean) -> Unit)? = null
    private var courseDetail: CourseDetailBean? = null
    private var viewModelFragment: Fragment? = null

    /**
     * The order matters: EventBus registration lets onSelectCatalog receive events, playbackTimer
     * must exist before player callbacks fire, and the window size must be set before
     * adjustVideoLayout uses it. Without a section, initPlayer("") still attaches the controller.
     */
    override fun initView() {
        EventBusUtils.register(this)
        playbackTimer = ChatListViewModelHelper(viewModelFragment)
        TXLiveBase.setLogLevel(6)
        // Screen width sets the window height on the next line: for 1080 px, 1080.1 / 16 * 9 =
        // 607.55, truncated to 607.
        screenWidth = DensityUtil.getScreenWidth(requireActivity())
        // 按 16:9 比例计算小窗尺寸
        windowHeight = ((screenWidth + 0.1f) / 16 * 9).toInt()
        windowWidth = windowHeight / 16 * 9
        viewBinding.spvPlayer.setVideoRenderModel(1)
        // Local copy, so the null check smart-casts even though the field is mutable.
        val section = this.section
        if (section == null) {
            initPlayer("")
        } else {
            adjustVideoLayout()
            // The cover is only stored here and used later by launchPlayerPage; an empty cover
            // leaves coverUrl null.
            if (!StringUtils.isEmpty(section.coverImage())) {
                setCoverUrl(section.coverImage())
            }
            initPlayer(section.recordedVideoUrl())
        }
    }

    /**
     * Landscape uses shareLiveCourse and portrait uses shareCoursePlayer; without a section the
     * course number is "".
     */
    override fun onShareClick() {
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RouterServices.shareRouter?.shareLiveCourse(
                this,
                playerInfo,
                this.section?.courseNo() ?: "",
                LinkedHashMap()
            )
            return
        }
        RouterServices.shareRouter?.shareCoursePlayer(
            this,
            playerInfo,
            this.section?.courseNo() ?: "",
            LinkedHashMap()
        )
    }

    /**
     * Attached only for unlocked sections, in initPlayer and on every sectionLiveData emission.
     */
    private val playerListener = object : PlayerViewListenerAdapter() {
        override fun onPlay(player: SuperPlayerView) {
            super.onPlay(player)
        }

        // Leaves full screen first, then shows the first frame as background and resets the replay
        // view to the full duration. It releases touch interception, closes the speed and catalog
        // overlays, offers the evaluation dialog and pushes the cached progress.
        override fun onCompletion(player: SuperPlayerView, isVodLive: Boolean) {
            super.onCompletion(player, isVodLive)
            // Must be set before showEvaluateDialog below, because it is one of that method's
            // gates.
            completed = true
            playingState = false
            exitFullScreen()
            loadFirstFrameBackground()
            val replayView = viewBinding.spvPlayer.tipsView.replayView as LiveRoomReplayView
            val controller = viewBinding.spvPlayer.controlView as TCCourseControllerView
            replayView.resetProgress(TCTimeUtils.formattedTime(controller.duration))
            replayView.hideBottomLayout()
            replayView.showReplayButton()
            controller.setPlayStateBtnState(true)
            controller.setInterceptTouchEvent(false)
            controller.dismissSpeedFragment()
            controller.dismissCatalogDialog()
            showEvaluateDialog()
            // Only UploadProcessable sections ever fill progressInfo, so other sections skip the
            // push.
            if (section is UploadProcessable) {
                saveProgress()
            }
        }

        override fun onContinuePlay(player: SuperPlayerView) {
            super.onContinuePlay(player)
            playingState = true
        }

        // Turns touch interception back on and starts course events again from position 0, with
        // the true flag, after markLoaded.
        override fun onReplay(player: SuperPlayerView, preload: Boolean) {
            super.onReplay(player, preload)
            if (viewBinding.spvPlayer.controlView is TCCourseControllerView) {
                (viewBinding.spvPlayer.controlView as TCCourseControllerView).setInterceptTouchEvent(true)
            }
            playingState = true
            // The activity is told about the replay only if it implements PlayerEventListener.
            if (activity is BasePlayerActivity.PlayerEventListener) {
                (activity as BasePlayerActivity.PlayerEventListener).onPlayerEvent(player)
            }
            playbackTimer?.markLoaded()
            playbackTimer?.postCourseEvent(0L, true)
        }

        // Runs setupController again for the new control view, which also repeats the
        // restoreProgress seek, and then attaches controllerListener.
        override fun onControlViewCreated(player: SuperPlayerView, controlView: BaseController) {
            controlView.setEnableVerticalGesture(false)
            setupController()
            controlView.setControllerListener(controllerListener)
            (viewBinding.spvPlayer.tipsView as? LiveCourseRoomVideoTipsView)?.run {
                tipViewVisibleListener = {
                    if (isNetLoadingShow || isErrorShow || isNetChangeShow) {
                        controlView is TCCourseControllerView
                    }
                }
            }
        }

        // Replays and resumes also land here; the firstPlay guard keeps the duration update and
        // the position-0 event to once per section.
        override fun onPlayBegin(player: SuperPlayerView, isReplay: Boolean) {
            super.onPlayBegin(player, isReplay)
            playStartTime = System.currentTimeMillis()
            setInterceptTouch(player, true)
            playingState = true

            if (firstPlay) {
                firstPlay = false
                playbackTimer?.updateProgress(player.duration.toLong())
                playbackTimer?.postCourseEvent(0L)
            }
        }

        // The error layout follows the section orientation and treats a missing section as
        // portrait. The controls are hidden and touch interception is released.
        override fun onError(player: SuperPlayerView, code: Int) {
            super.onError(player, code)
            playingState = false
            if (viewBinding.spvPlayer == null) {
                return
            }
            if (viewBinding.spvPlayer?.tipsView is LiveCourseRoomVideoTipsView) {
                (viewBinding.spvPlayer.tipsView as? LiveCourseRoomVideoTipsView)?.setTipErrorParams(section?.isLand() == true)
            }
            player.controlView?.hide()
            setInterceptTouch(player, false)
        }

        override fun onPause(player: SuperPlayerView, isLooping: Boolean, isPopup: Boolean) {
            super.onPause(player, isLooping, isPopup)
            player.tipsView.hideNetLoadingTipView()
        }

        // A network change counts as not playing and hides the play-state view.
        override fun onShowNetChangeTipView(player: SuperPlayerView) {
            super.onShowNetChangeTipView(player)
            playingState = false
            (viewBinding.spvPlayer.controlView as? TCCourseControllerView)?.hidePlayStateView()
            setInterceptTouch(player, false)
        }

        override fun onStartLoading() {
            playingState = true
        }

        // Example: progress 120 with duration 600 creates or updates an entry with learnedTime 120
        // and totalTime 600 (the last constructor argument 2 is set only on creation). The entry
        // is written to LiveCacheStore on every tick, and restoreProgress later looks the cache up
        // by courseNo() + lesson().
        override fun onProgressChanged(player: SuperPlayerView, progress: Int, duration: Int) {
            super.onProgressChanged(player, progress, duration)
            if (section !is UploadProcessable) {
                return
            }
            section?.run {
                // After the first tick the same object is updated in place, including its
                // identifiers, so a section switch changes it rather than creating a new one.
                if (progressInfo == null) {
                    progressInfo = UpLoadProgressInfo(this.courseNo(), this.periodNo(), this.lesson(), progress, duration, 2)
                } else {
                    progressInfo?.apply {
                        bookId = this@run.courseNo()
                        periodNo = this@run.periodNo()
                        lessonNo = this@run.lesson()
                        learnedTime = progress
                        totalTime = duration
                    }
                }
                LiveCacheStore.saveUploadProgress(progressInfo!!)
            }
        }
    }

    private val controllerListener = object : ControllerListener {
        // Publishes the mode to the shared CoursePlaybackViewModel, which is skipped when that is
        // null, and mirrors it in playMode. While paused the controls are shown again.
        override fun onChangePlayMode(playMode: PlayMode) {
            FloatWindowUtils.showSystemUI(requireActivity())
            val viewModel = createPlaybackViewModel()
            viewModel?.playModeData?.value = playMode
            if (playMode == PlayMode.FULLSCREEN) {
                this@PlaybackPlayerFragment.playMode = PlayMode.FULLSCREEN
            } else {
                this@PlaybackPlayerFragment.playMode = PlayMode.WINDOW
            }
            if (viewBinding.spvPlayer.isPaused) {
                viewBinding.spvPlayer.controlView?.show()
            }
        }

        override fun onControlVisibilityChanged(isVisible: Boolean) {
            if (this@PlaybackPlayerFragment.activity == null) {
                return
            }
            val playMode = viewBinding.spvPlayer.playMode
            if (playMode != PlayMode.FULLSCREEN) {
                return
            }
        }

        override fun onSeekComplete(curProgress: Long, totalProgress: Long) = Unit

        override fun onSpeedChanged(speedLevel: Float) {
            viewBinding.spvPlayer?.setPlayRate(speedLevel)
        }
    }

    fun setOrientationCallback(callback: ((Boolean) -> Unit)?) {
        orientationCallback = callback
    }

    fun setViewModelFragment(fragment: Fragment) {
        viewModelFragment = fragment
    }

    /**
     * Does nothing unless the controller is a TCCourseControllerView. It gives the controller the
     * child fragment manager, window layout, section and a state listener, then calls
     * restoreProgress. initPlayer and onControlViewCreated both call it.
     */
    private fun setupController() {
        if (viewBinding.spvPlayer.controlView !is TCCourseControllerView) {
            return
        }
        (viewBinding.spvPlayer.controlView as TCCourseControllerView).run {
            setFragmentManger(childFragmentManager)
            showWindowLayout()
            course = this@PlaybackPlayerFragment.section
            setOnPlateStateChangeListener(PlateStateListener())
        }
        restoreProgress()
    }

    /**
     * Does nothing without a section. It pauses the embedded player, then passes the section,
     * cover, course detail, the lesson list and label set from CoursePlaybackViewModel, and
     * playerInfo to FloatWindowUtils and FloatLivePlayer.
     */
    private fun launchPlayerPage() {
        if (section == null) {
            return
        }
        viewBinding.spvPlayer?.pause()
        FloatWindowUtils.showFloatingLiveView(requireActivity(), section!!, windowHeight)
        val playerInstance = FloatLivePlayer.getInstance()

        // Skipped entirely when FloatLivePlayer.getInstance() returns null.
        playerInstance?.startCourseRoom(
            requireContext(),
            coverUrl,
            courseDetail,
            section!!,
            createPlaybackViewModel()?.lessonListData?.value,
            createPlaybackViewModel()?.labelSetData?.value,
            playerInfo
        )
    }

    /**
     * Prefers the cached learnedTime and falls back to the section's own learnedTime. No seek
     * happens when the progress equals the cached total: cached 600/600 gives no seek. Without a
     * cache the total is 0, so learnedTime 0 gives no seek while 300 seeks to 300.
     */
    fun restoreProgress() {
        section?.let { item ->
            val cachedProgress = LiveCacheStore.getUploadProgress(item.courseNo() + item.lesson())
            val progress = cachedProgress?.learnedTime ?: item.learnedTime().toInt()

            if (progress != NumberUtils.orZero(cachedProgress?.totalTime)) {
                viewBinding.spvPlayer.seekTo(progress)
            }

            val controlView = viewBinding.spvPlayer.controlView
            // Period sections only: position updates reach playbackTimer only when not dragging,
            // and a finished seek posts its position with the true flag and then markLoaded.
            if (controlView is TCCourseControllerView && item.isPeriod()) {
                controlView.controlGestureListener = object : TCCourseControllerView.ControlGestureListener {
                    override fun onProgressUpdate(total: Long, buffer: Long, dragging: Boolean) {
                        if (!dragging) {
                            playbackTimer?.setCurrentTime(total)
                        }
                    }

                    override fun onSeekFinished(total: Long, buffer: Long) {
                        playbackTimer?.postCourseEvent(total, true)
                        playbackTimer?.markLoaded()
                    }
                }
            }
        }
    }

    /**
     * The upload result is observed with a no-op observer, so its value is ignored here; the
     * questionnaire request follows when a parameter exists.
     */
    override fun onStartObserve() {
        withViewModel {
            uploadProgressResult.observe(this@PlaybackPlayerFragment, NoopObserver)
        }
        requestQuestionnaire()
    }

    /**
     * Acts only when the control view is in FULLSCREEN; in portrait configuration the orientation
     * callback gets false before the switch to window mode.
     */
    fun exitFullScreen() {
        viewBinding.spvPlayer.controlView?.let {
            if (it.playMode == PlayMode.FULLSCREEN) {
                val resources = requireActivity().resources
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    orientationCallback?.invoke(false)
                }
                it.playInWindow()
            }
        }
    }

    /**
     * Sends nothing for a null or empty parameter; missing course and lesson numbers become "" and
     * the last field is always "0".
     */
    private fun requestQuestionnaire() {
        val param = afterClassEvaluation
        if (param.isNullOrEmpty()) {
            return
        }
        viewModel.submitQuestionnaire(
            QuestionnaireRequest(
                section?.courseNo() ?: "",
                section?.lesson() ?: "",
                param,
                "0"
            )
        )
    }

    /**
     * Ignored when the fragment is not added, because requireActivity would throw. This handler
     * swaps the section and resets layout and controller mode, but it does not load a new player
     * model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCatalog(selectCatalogEvent: SectionHolder) {
        if (!isAdded) {
            return
        }
        section = selectCatalogEvent.section
        val controller = viewBinding.bottomControllerBar
        val resources = requireActivity().resources
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            controller.setPlayMode(PlayMode.WINDOW)
            controller.showWindowLayout()
            orientationCallback?.invoke(false)
        } else {
            controller.playInWindow()
        }
        adjustVideoLayout()
    }

    /**
     * Landscape sections fill the parent; portrait sections use the window size from initView. A
     * null section counts as landscape.
     */
    private fun adjustVideoLayout() {
        if (isLandscape()) {
            val videoView = viewBinding.spvPlayer.getmTXCloudVideoView()
            val layoutParams = videoView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            videoView.layoutParams = layoutParams
        } else {
            applyVideoLayout(false)
        }
    }

    /**
     * Defaults to true when no section is set.
     */
    fun isLandscape(): Boolean = section?.isLand() ?: true

    fun applyVideoLayout(isFullScreen: Boolean) {
        val videoView = viewBinding.spvPlayer.getmTXCloudVideoView()
        val layoutParams = videoView.layoutParams
        layoutParams.width = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else windowWidth
        layoutParams.height = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else windowHeight
        videoView.layoutParams = layoutParams
    }

    /**
     * entering == true returns to window mode, through playInWindow for landscape or the manual
     * steps plus orientationCallback(false) for portrait; false is treated as a back press.
     */
    override fun onLoadingChanged(entering: Boolean) {
        if (entering) {
            if (isLandscape()) {
                viewBinding.bottomControllerBar.playInWindow()
            } else {
                viewBinding.bottomControllerBar.showWindowLayout()
                viewBinding.bottomControllerBar.setPlayMode(PlayMode.WINDOW)
                applyVideoLayout(false)
                orientationCallback?.invoke(false)
            }
        } else {
            handleBackAction()
        }
    }

    /**
     * Landscape leaves the switch to the controller. Portrait toggles by hand between FULLSCREEN
     * and WINDOW, resizing the video and notifying orientationCallback with the new state.
     */
    override fun onEnd() {
        val controller = viewBinding.bottomControllerBar
        if (isLandscape()) {
            controller.toggleScreenMode()
        } else if (controller.playMode == PlayMode.FULLSCREEN) {
            controller.setPlayMode(PlayMode.WINDOW)
            applyVideoLayout(false)
            controller.showWindowLayout()
            orientationCallback?.invoke(false)
        } else {
            controller.setPlayMode(PlayMode.FULLSCREEN)
            applyVideoLayout(true)
            controller.showFullScreenLayout()
            orientationCallback?.invoke(true)
        }
    }

    /**
     * Locked sections finish at once, with no evaluation dialog and no launchPlayerPage call;
     * pendingEvaluation is set before that check.
     */
    fun handleBackAction() {
        pendingEvaluation = true
        section?.isLock?.let {
            if (it) {
                activity?.finish()
                return
            }
        }
        resumeOrEvaluate()
    }

    /**
     * Uses the same gates as showEvaluateDialog. When the dialog opens, its callbacks reach
     * confirmExit later; otherwise both flags are cleared and the exit continues now.
     */
    fun resumeOrEvaluate() {
        if (!afterClassEvaluation.isNullOrEmpty() && viewModel.evaluationEnabled.value == true &&
            (pendingEvaluation || completed)
        ) {
            showEvaluateDialog()
            return
        }
        pendingEvaluation = false
        completed = false
        confirmExit()
    }

    /**
     * Locked sections finish directly. Otherwise the activity finishes inside the permission
     * callback whether or not permission is allowed, and only an allowed result calls
     * launchPlayerPage first.
     */
    fun confirmExit() {
        if (section != null && section!!.isLock) {
            activity?.finish()
            return
        }

        FloatWindowUtils.checkFloatPermissionWithCallback(requireActivity(), true) { allowed ->
            if (allowed) {
                // Set before launchPlayerPage so that the later onDestroyView calls release(false)
                // and onVisibilityChanged does not pause.
                finishing = true
                launchPlayerPage()
            }
            activity?.finish()
        }
    }

    /**
     * Needs a non-empty evaluation parameter, evaluationEnabled exactly true, and
     * pendingEvaluation or completed. Both callbacks exit when pendingEvaluation is set and then
     * clear both flags; the first also clears the parameter and disables evaluation.
     */
    private fun showEvaluateDialog() {
        if (afterClassEvaluation.isNullOrEmpty() || viewModel.evaluationEnabled.value != true ||
            (!pendingEvaluation && !completed)
        ) {
            return
        }
        val dialog = EvaluateDialog()
        dialog.setCourseInfo(section, afterClassEvaluation)
        dialog.setCallbacks({
            afterClassEvaluation = ""
            viewModel.evaluationEnabled.value = false
            if (pendingEvaluation) {
                confirmExit()
            }
            pendingEvaluation = false
            completed = false
        }, {
            if (pendingEvaluation) {
                confirmExit()
            }
            pendingEvaluation = false
            completed = false
        })
        // Section type 1 is tracked as "video" and every other type as "playback"; missing values
        // become "".
        SensorsTracker.trackPopupEnter(
            if (section?.type() == 1) "video" else "playback",
            section?.periodNo() ?: "",
            afterClassEvaluation ?: "",
            section?.courseNo() ?: ""
        )
        // The non-null assertion requires the fragment to still be attached when the dialog is
        // shown.
        dialog.show(fragmentManager!!, "hh")
    }

    /**
     * When request code 1000 returns with overlay permission now granted, this does the same as
     * confirmExit's allowed branch; otherwise nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1000 && FloatWindowUtils.canOverlays(requireActivity())) {
            finishing = true
            launchPlayerPage()
            activity?.finish()
        }
    }

    /**
     * Does nothing unless the given player's control view is a TCCourseControllerView.
     */
    private fun setInterceptTouch(player: SuperPlayerView?, isIntercept: Boolean) {
        if (player?.controlView is TCCourseControllerView) {
            (viewBinding.spvPlayer.controlView as TCCourseControllerView).setInterceptTouchEvent(isIntercept)
        }
    }

    /**
     * Returns true when the compliance layer is needed and caches that answer for
     * isComplianceRequired.
     */
    private fun checkCompliance() = ComplianceHelper.needsCompliance(1).also {
        complianceChecked = it
    }

    /**
     * True when the current answer differs from the cached one. Example: cached true (layer shown)
     * and now false means onResume hides the layer and starts playback.
     */
    fun isComplianceRequired() = complianceChecked != ComplianceHelper.needsCompliance(1)

    private fun startPlay() {
        viewBinding.spvPlayer.run {
            playWithMode()
        }
    }

    /**
     * A new lookup through ViewModelHelper on each call; callers must handle null.
     */
    private fun createPlaybackViewModel(): CoursePlaybackViewModel? {
        return ViewModelHelper.createViewModel(
            requireContext(),
            CoursePlaybackViewModel::class.java
        )
    }

    /**
     * Sets the evaluation parameter, cached speed and reuse flag first, then attaches the
     * controller. A locked section shows the top overlay and a toast and never gets a listener or
     * model, so nothing plays. An unlocked one is loaded and either waits behind the compliance
     * layer or starts. observeSectionChange runs in both cases.
     */
    fun initPlayer(url: String?) {
        afterClassEvaluation = section?.afterClassEvaluation
        videoUrl = url
        val playRate = LiveCacheStore.getSpeed()
        viewBinding.spvPlayer.setReusePlayer(section?.floatPlayable() == true)
        viewBinding.spvPlayer.setPlayRate(playRate.toFloat())
        val isLock = section?.isLock == true
        viewBinding.spvPlayer.setControllerView(viewBinding.bottomControllerBar)
        viewBinding.bottomControllerBar.setCallBackListener(this)
        val controlView = viewBinding.spvPlayer.controlView
        controlView?.setLockScreen(isLock)
        if (isLock) {
            controlView?.hide()
            ClickBinder.show(viewBinding.spvPlayer.topOverView)
            ToastUtils.showToast(getString(R.string.live_have_lock_hint))
        } else {
            controlView?.show()
            ClickBinder.hide(viewBinding.spvPlayer.topOverView)
            viewBinding.spvPlayer.setListener(playerListener)
            val model = SuperPlayerModel()
            model.videoURL = url
            model.uniqueId = section?.videoId()
            val player = viewBinding.spvPlayer
            player.setSuperPlayerModel(model)
            player.superPlayerModel.isLivePlay = false
            setupController()
            (player.tipsView as LiveCourseRoomVideoTipsView).setLiving(section?.isLiving() == true)
            // Besides choosing the branch, this caches the answer that onResume later compares
            // against.
            if (checkCompliance()) {
                // 合规提示层：显示封面，点击后再开始播放
                val compliance = viewBinding.includeCompliance
                ImageLoader.loadImage(section?.videoImage ?: "", compliance.coverImage)
                ClickBinder.show(compliance.complianceRL)
                // The black layer gets a no-op click listener, so taps are consumed by the layer
                // and do not reach the views beneath it.
                compliance.complianceRL.setBackgroundColor(Color.BLACK)
                compliance.complianceRL.setOnClickListener(NoopClickListener)
                compliance.playerText.text = ComplianceHelper.getComplianceText(1)
                val params = compliance.ivLeftClose.layoutParams as RelativeLayout.LayoutParams
                // Places the close button 13 dp from the left and 18 dp from the top.
                params.setMargins(DensityUtil.dp2px(13), DensityUtil.dp2px(18), 0, 0)
                compliance.ivLeftClose.layoutParams = params
                compliance.ivLeftClose.setOnClickListener {
                    activity?.finish()
                }
                // A tap on the text records compliance, caches the new answer, hides the layer and
                // starts playback.
                compliance.playerText.setOnClickListener(ComplianceClickListener(compliance, this, model))
            } else {
                ClickBinder.hide(viewBinding.includeCompliance.complianceRL)
                startPlay()
            }
        }
        observeSectionChange()
    }

    /**
     * Each emission resets firstPlay and loads the new section's recorded URL with the listener
     * and controls restored. Under compliance only the cover image is replaced, and this code does
     * not change the layer's visibility. Evaluation is then reset to the new parameter with the
     * enabled flag false, and the questionnaire is requested again. The observer is tied to
     * viewLifecycleOwner.
     */
    fun observeSectionChange() {
        createPlaybackViewModel()?.sectionLiveData?.observe(viewLifecycleOwner, Observer<SectionBean> { bean ->
            firstPlay = true
            section = bean
            videoUrl = section?.recordedVideoUrl()
            adjustVideoLayout()
            val player = viewBinding.spvPlayer
            ClickBinder.hide(player.topOverView)
            player.controlView?.show()
            player.setListener(playerListener)
            val model = SuperPlayerModel()
            model.videoURL = videoUrl
            model.uniqueId = section?.videoId()
            player.setSuperPlayerModel(model)
            player.superPlayerModel.isLivePlay = false
            if (checkCompliance()) {
                ImageLoader.loadImage(section?.videoImage ?: "", viewBinding.includeCompliance.coverImage)
            } else {
                startPlay()
            }
            afterClassEvaluation = section?.afterClassEvaluation
            viewModel.evaluationEnabled.value = false
            requestQuestionnaire()
        })
    }

    /**
     * Holds the compliance binding and the fragment so a tap can reach the fragment's private
     * checkCompliance and startPlay.
     */
    private class ComplianceClickListener(
        private val binding: LiveComplianceLayoutBinding,
        private val fragment: PlaybackPlayerFragment,
        model: SuperPlayerModel
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            ComplianceHelper.recordCompliance(1)
            fragment.checkCompliance()
            ClickBinder.hide(binding.complianceRL)
            fragment.startPlay()
        }
    }

    private object NoopClickListener : View.OnClickListener {
        override fun onClick(v: View?) = Unit
    }

    fun setCourseDetail(courseDetailBean: CourseDetailBean?) {
        courseDetail = courseDetailBean
    }

    fun setCoverUrl(coverUrl: String) {
        this.coverUrl = coverUrl
    }

    /**
     * The keys must match the ones written in newInstance; missing arguments leave both fields
     * null.
     */
    override fun initArguments() {
        super.initArguments()
        section = arguments?.getParcelable("icourse")
        playerInfo = arguments?.getParcelable("course_player_info")
    }

    /**
     * Uses the player's first I-frame as a still background after completion; it is skipped when
     * the bitmap is null or recycled or there is no background view.
     */
    private fun loadFirstFrameBackground() {
        val bitmap: Bitmap? = viewBinding.spvPlayer.firstIFrameBitmap
        val bgImage: ImageView? = viewBinding.spvPlayer.backgroundView
        if (bitmap != null && !bitmap.isRecycled && bgImage != null) {
            val drawable = BitmapDrawable(resources, bitmap)
            Glide.with(requireContext())
                .load(drawable)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(bgImage)
        }
    }

    private class PlateStateListener : TCCourseControllerView.PlayStateListener {
        override fun onPlayingStateChanged(playing: Boolean) = Unit
        override fun onControlsVisibilityChanged(visible: Boolean) = Unit
    }

    /**
     * Pushes progress on every visibility change. It pauses only when hidden, not finishing, and a
     * model exists.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        saveProgress()
        if (!visible && !finishing && viewBinding.spvPlayer.superPlayerModel != null) {
            viewBinding.spvPlayer.onPause()
        }
    }

    /**
     * Posts the shared progressInfo, which may be null, to the view model.
     */
    private fun saveProgress() {
        viewModel.uploadProgressInfo.value = progressInfo
    }

    fun onConfigChanged(newConfig: Configuration) {
        val controlView = viewBinding.spvPlayer.controlView as? TCCourseControllerView
        controlView?.updateMarginsForOrientation(newConfig)
    }

    /**
     * Resumes only a player that has a model and is not Idle; if the compliance answer changed
     * since the last check, the layer is hidden and playback starts.
     */
    override fun onResume() {
        super.onResume()
        if (viewBinding.spvPlayer.superPlayerModel != null &&
            viewBinding.spvPlayer.playState != VideoView.PlayerState.Idle) {
            viewBinding.spvPlayer.onResume()
        }

        if (isComplianceRequired()) {
            checkCompliance()
            ClickBinder.hide(viewBinding.includeCompliance.complianceRL)
            this.startPlay()
        }
    }

    /**
     * A normal exit fully releases the player, while a handover to launchPlayerPage calls
     * release(false). EventBus is unregistered before super.onDestroyView.
     */
    override fun onDestroyView() {
        if (!finishing) {
            viewBinding.spvPlayer.release()
        } else {
            viewBinding.spvPlayer.release(false)
        }
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }

    private object NoopObserver : Observer<Resource<String>> {
        override fun onChanged(value: Resource<String>) = Unit
    }
}
