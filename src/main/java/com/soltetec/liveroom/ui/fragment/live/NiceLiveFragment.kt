/*
 * Plays a live lesson's stream inside a parent LiveRoomMainFragment and sizes the player for
 * landscape or portrait sources and for screen rotation. It can also hand playback to a floating
 * window. initView reads the course from arguments unless setCourse already supplied one, then
 * calls initPlayer, which borrows the parent's tips view and builds the model. Only after that
 * does initView capture the container and tips layout params and the 16:9 height that
 * setupPlayerView and onConfigurationChanged apply. LivePlayerListener keeps isPlaying and
 * playStarted in step with player callbacks, and isPlaying together with floatShown decides what
 * onShowFloatVideoEvent does.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.base.view.visibility.OnVisibilityChangedListener
import com.base.view.visibility.VisibilityObserver
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.UpLoadProgressInfo
import app.ui.util.ActivityUtils
import app.ui.util.DensityUtil
import app.ui.util.eventbus.EventBusUtils
import live.room.util.ComplianceHelper
import live.room.model.ShowFloatVideoEvent
import app.course.type.FloatLivePlayer
import com.soltetec.liveroom.support.widget.LivePlayerView
import com.soltetec.liveroom.support.widget.LiveRoomNetChangeView
import com.soltetec.liveroom.support.widget.LiveRoomVideoTipsView
import com.soltetec.liveroom.support.widget.LivingController
import com.soltetec.liveroom.support.widget.TCVisionControllerView
import app.live.status.PlayerControlListener
import app.live.status.PlayerViewListenerAdapter
import app.live.course.upload.UploadRepository
import app.live.floating.FloatWindowUtils
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentNiceLiveBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.VideoView
import com.tencent.liteav.demo.play.controller.BaseController
import com.tencent.liteav.demo.play.listener.ControllerListener
import com.tencent.liteav.demo.play.transition.PlayerManager
import com.tencent.liteav.demo.play.transition.TransitionUtil
import com.tencent.liteav.demo.play.transition.ViewAttr
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLivePlayer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @see LiveRoomMainFragment
 * */
class NiceLiveFragment : BaseMVVMFragment<LiveRoomMainModel, FragmentNiceLiveBinding>(), OnVisibilityChangedListener {

    /**
     * 视频尺寸控制布局参数
     */
    private lateinit var layoutParams: ConstraintLayout.LayoutParams
    /**
     * Layout params of the parent's tips view. They are kept in step with the player container so
     * error and loading tips cover the same box as the video.
     */
    private lateinit var tipsLayoutParams: RelativeLayout.LayoutParams

    /**
     * 视频信息
     */
    private var course:ICourse? = null
    /**
     * Only set through setVideoUrl. It is the background source for the error and net-change views
     * and is passed to the floating player.
     */
    private var videoUrl:String? = null

    /**
     * 视频控制尺寸
     */
    private var courseType = 0
    /**
     * Screen width in pixels, read once in initView and used only to derive videoHeight.
     */
    private var screenWidth = 0
    /**
     * 16:9 height for the screen width, for example 1080 gives (1080.1 / 16 * 9).toInt() = 607.
     * The 0.1 offset nudges the truncation upward.
     */
    private var videoHeight = 0
    /**
     * Gap above the 16:9 box in portrait. It is also the base for the gesture-progress offset in
     * onControlViewCreated.
     */
    private var topMargin = 0

    /**
     *  播放状态
     */
    private var floatShown = false
    /**
     * Set true only in onPlayBegin. Error, completion, net-change and loading callbacks set it
     * false.
     */
    private var playStarted = false
    private var isPlaying = false
    private var playBeginTime = 0L

    /**
     * 全局控制
     */
    private var tipsView: LiveRoomVideoTipsView? = null
    /**
     * Once a floating window has taken over, onDestroyView calls release(false) instead of the
     * plain release().
     */
    private var floatingVideo = false
    /**
     * Compared with FULLSCREEN in onUserVisible, isFullScreen and exitFullScreen.
     */
    var playMode = PlayMode.WINDOW

    /**
     * 控制事件
     */
    private val controllerListener: ControllerListenerImpl =
        ControllerListenerImpl()
    private val playerListener: LivePlayerListener =
        LivePlayerListener()


    /**
     * Arguments are read only when no course is set yet, so a course given through setCourse
     * before the view exists wins over the bundle.
     */
    override fun initView() {
        if (course == null) {
            course = arguments?.getParcelable("live_room")
            courseType = arguments?.getInt("courseType") ?: 0
        }

        val binding = viewBinding

        // If there is no course or pull URL, initView stops here, so the lateinit layout params
        // and the player setup stay uninitialised.
        val url = course?.livePullUrl() ?: return
        initPlayer(url)

        layoutParams = binding.ytxFullScreenPlayerContainer.layoutParams as ConstraintLayout.LayoutParams
        // tipsView is filled by initPlayer on the line above. Reordering these two calls would
        // read an unset view.
        tipsLayoutParams = tipsView?.layoutParams as RelativeLayout.LayoutParams
        screenWidth = DensityUtil.getScreenWidth(requireActivity())
        // Portrait box height, kept at 16:9 of the width. For example, 720 wide gives 405.
        videoHeight = ((screenWidth + 0.1F) / 16 * 9).toInt()
        topMargin = DensityUtil.dp2px(110)

        TXLiveBase.setLogLevel(6)
        setupPlayerView()
    }

    /**
     * Leaving the user's view pauses the player. onUserVisible resumes it.
     */
    override fun onUserInvisible(lazyLoaded: Boolean) {
        super.onUserInvisible(lazyLoaded)
        val binding = viewBinding
        binding.spvPlayer.isResumed
        binding.spvPlayer.onPause()
    }

    /**
     * Nothing is resumed while there is no model or the player is Idle, which covers the
     * compliance case where startPlay was never called.
     */
    override fun onUserVisible(lazyLoaded: Boolean) {
        super.onUserVisible(lazyLoaded)
        if (viewBinding.spvPlayer.superPlayerModel == null
            || viewBinding.spvPlayer.playState == VideoView.PlayerState.Idle
        ) {
            // 当前没有数据
            return
        }
        val binding = viewBinding
        binding.spvPlayer.setIsAudioFocusFlag(false)
        binding.spvPlayer.onResume()
        // Clearing this lets the next ShowFloatVideoEvent open a floating window again.
        floatShown = false
        binding.spvPlayer.setListener(playerListener)
        if (playMode == PlayMode.FULLSCREEN) {
            binding.spvPlayer.controlView?.playInFullScreen()
        }

        binding.spvPlayer.player?.isPlaying
        // Sampled right after resume. Later listener callbacks keep it current.
        isPlaying =
            binding.spvPlayer.player != null && binding.spvPlayer.player.isPlaying
    }

    /**
     * Takes a snapshot of the current frame so the loading view can show it while the new URL
     * loads. SnapshotCallback then starts the new stream. If the player view is not a VideoView,
     * nothing happens.
     */
    fun changeVideoUrl(url: String) {
        val binding = viewBinding
        val mPlayerView: LivePlayerView = binding.spvPlayer
        if (mPlayerView.getmTXCloudVideoView() is VideoView) {
            val tipsView = mPlayerView.tipsView as LiveRoomVideoTipsView
            val videoView = mPlayerView.getmTXCloudVideoView() as VideoView
            videoView.snapshot(SnapshotCallback(mPlayerView, tipsView, this, url))
            // With the error view up, the new URL plays straight away. The snapshot callback still
            // calls playWithUrl when it is delivered.
            if(tipsView.isErrorShow){
                playWithUrl(mPlayerView, url)
            }
        }
    }

    override fun initViewModel() {}

    fun getCourse(): ICourse? {
        return this.course
    }

    override fun registerEventBus() {
        EventBusUtils.register(this)
    }

    /**
     * Registers for visibility changes, and onDestroyView unregisters. The parent fragment must be
     * a LiveRoomMainFragment because its tips view is cast from it.
     */
    fun initPlayer(url: String) {
        // 注册可见性监听
        VisibilityObserver.register(activity, this)

        val binding = viewBinding
        binding.spvPlayer.setReusePlayer(true)
        binding.spvPlayer.player?.enableHardwareDecode(true)
        binding.spvPlayer.setListener(playerListener)

        // 获取错误布局文件
        parentFragment?.let {
            tipsView = (it as LiveRoomMainFragment).viewBinding.videoTipsView
        }
        binding.spvPlayer.setTipView(tipsView)

        //播放尺寸
        val data = arguments?.getParcelable<ViewAttr>("args_play_container_attr")
        // A fresh model is built when there is no saved container attr or no current shared
        // player. Otherwise the existing player is moved into this container through
        // TransitionUtil.
        if (data == null || PlayerManager.getCurrent() == null) {
            val model = SuperPlayerModel()
            model.videoURL = url
            model.uniqueId = course?.videoId()
            //创建 player 对象
            binding.spvPlayer.superPlayerModel = model

            val course = course
            if (course != null) {
                // 控制播放按钮
                binding.spvPlayer.coverView.setCanShowPlayBtn(false)
                refreshController()

                // Defaults to non-live playback. Only a pull URL containing ".flv" switches it to
                // live, so "a.flv" plays as live and "a.m3u8" does not.
                binding.spvPlayer.superPlayerModel.isLivePlay = false
                val courseUrl = this.course?.livePullUrl()
                if (courseUrl?.isNotEmpty() == true && courseUrl.contains(".flv")) {
                    binding.spvPlayer.superPlayerModel.isLivePlay = true
                }

                // 直播类型
                (binding.spvPlayer.tipsView as LiveRoomVideoTipsView).living = course.isLiving()
            }

            // When compliance is needed, playback is not started here. The public startPlay must
            // be called later.
            if (!ComplianceHelper.needsCompliance(courseType)) {
                startPlay()
            }
        } else {
            TransitionUtil.setTransitionPlayer(binding.ytxFullScreenPlayerContainer, data)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is PlayerControlListener) {
            val listener = activity as PlayerControlListener
        }
    }

    /**
     * Request code 1000 returns from the overlay permission screen. On grant, the floating window
     * and FloatLivePlayer take over with videoUrl and this activity is finished. Without a course
     * nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1000) {
            if (FloatWindowUtils.hasPermission(requireActivity())) {
                val course = course ?: return
                FloatWindowUtils.showFloatWindow(requireActivity(), course, videoHeight)
                floatingVideo = true

                FloatLivePlayer.getInstance()?.startLive(context!!, videoUrl, course, courseType)

                // 当前页面 finish
                activity?.finish()
            }
        }
    }

    /**
     * Landscape makes the container and tips view fill the parent with no top margin. Portrait
     * puts back the 16:9 box under topMargin for every course, including portrait sources that
     * setupPlayerView had stretched to full height.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let {
            if (ActivityUtils.isLandscape(it)) {
                layoutParams.topMargin = 0
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                tipsLayoutParams.topMargin = 0
                tipsLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                tipsLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                val height = videoHeight
                layoutParams.height = height
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                val margin = topMargin
                layoutParams.topMargin = margin
                tipsLayoutParams.height = height
                tipsLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                tipsLayoutParams.topMargin = margin
            }

            //重新设置更改后的比例
            viewBinding.ytxFullScreenPlayerContainer.layoutParams = layoutParams
            if (parentFragment != null) {
                // tipsView is fetched again from the parent before the shared params are
                // reapplied.
                tipsView = (parentFragment as LiveRoomMainFragment).viewBinding.videoTipsView
                if (tipsView != null)
                    tipsView!!.layoutParams = tipsLayoutParams
            }
        }
    }

    /**
     * Paired with registerEventBus.
     */
    override fun onDestroy() {
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The view goes with this fragment, which may go before its activity (the lesson ends).
        VisibilityObserver.unregister(activity, this)
        // The flag is set only when a floating window was opened, so the player is released
        // differently when the float player has taken over.
        if (floatingVideo) {
            viewBinding.spvPlayer.release(false)
        } else {
            // 释放资源
            viewBinding.spvPlayer.release()
        }
        super.onDestroyView()
    }

    /**
     * Opens a floating window only for a float-playable course that is playing and has not shown
     * one yet. floatShown becomes true even when overlay permission is missing. Any other case,
     * such as a second event after a window was shown, releases every player through
     * PlayerManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFloatVideoEvent(event: ShowFloatVideoEvent) {
        if (course?.floatPlayable() == true && !floatShown && isPlaying) {
            val course = course
            if (course != null && course.livePullUrl().isNotEmpty()) {
                if (FloatWindowUtils.hasPermission(requireActivity())) {
                    FloatWindowUtils.showFloatWindow(requireActivity(), course, videoHeight)
                    floatingVideo = true

                    //开始初始化小窗口播放器
                    FloatLivePlayer.getInstance()?.startLive(
                        requireContext(),
                        videoUrl,
                        course,
                        courseType
                    )
                }
            }
            floatShown = true
        } else {
            // 停止视频
            PlayerManager.releaseAll()
        }
    }

    /**
     * Landscape courses are ignored. Otherwise the net-loading tip is hidden when the view becomes
     * visible. It is shown when the view is hidden, but only if a player exists and is still
     * loading.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        val playerView: LivePlayerView = viewBinding.spvPlayer
        if (course?.isLand() == true) {
            // 当前链接为横向视频
            return
        }
        if (visible) {
            playerView.tipsView?.hideNetLoadingTipView()
        } else {
            if (playerView.player != null) {
                if (playerView.isLoading) {
                    playerView.tipsView?.showNetLoadingTipView()
                }
            }
        }
    }

    /**
     * Returns false when the player view has no control view.
     */
    fun isFullScreen(): Boolean {
        val playerView: LivePlayerView = viewBinding.spvPlayer
        playerView.controlView?.run {
            return playMode == PlayMode.FULLSCREEN
        }
        return false
    }

    /**
     * 刷新控制条控制事件
     */
    private fun refreshController() {
        val livePlayerView = viewBinding.spvPlayer
        livePlayerView.controlView?.run {
            if (this is LivingController) {
                course?.apply {
                    (this@run as LivingController).setListener(isLand())
                }
            }
        }
    }

    /**
     * The new model carries only the URL, so uniqueId and isLivePlay from initPlayer are not
     * carried over.
     */
    private fun playWithUrl(mPlayerView: LivePlayerView, videoUrl: String) {
        val model = SuperPlayerModel()
        model.videoURL = videoUrl
        mPlayerView.setSuperPlayerModel(model)
        mPlayerView.playWithMode()
    }

    /**
     * isPlaying is read immediately after playWithMode. onStartLoading and onPlayBegin update it
     * once the player reports back.
     */
    fun startPlay() {
        val binding = viewBinding
        binding.spvPlayer.playWithMode()

        binding.spvPlayer.player?.isPlaying
        isPlaying = binding.spvPlayer.player != null && binding.spvPlayer.player.isPlaying
    }

    /**
     * Switches back to window mode only when currently fullscreen and a control view exists.
     */
    fun exitFullScreen() {
        val binding = viewBinding
        binding.spvPlayer.run {
            controlView?.run {
                if (playMode == PlayMode.FULLSCREEN) {
                    playInWindow()
                }
            }
        }
    }

    /**
     * Has an effect on the bundle only when called before initView, which then skips reading
     * arguments.
     */
    fun setCourse(course: ICourse?){
        this.course = course
    }

    fun setVideoUrl(url:String){
        this.videoUrl = url
    }

    /**
     * Needs layoutParams and tipsLayoutParams from initView, so it must run after them. Landscape
     * sources get render model 1, a hidden top overlay and the 16:9 box. Portrait sources get
     * render model 0, a visible overlay with its bottom layout INVISIBLE (space kept), and full
     * height.
     */
    fun setupPlayerView() {
        val binding = viewBinding

        course?.run {
            binding.spvPlayer.screenAngle = this.screenAngle()

            if (this.isLand()) {
                // 横向视频
                binding.spvPlayer.setVideoRenderModel(1)
                (binding.spvPlayer.topOverView as RelativeLayout).visibility = View.GONE
                binding.ytxFullScreenPlayerContainer.layoutParams = layoutParams.apply {
                    height = videoHeight
                    topMargin = this@NiceLiveFragment.topMargin
                }
                tipsView?.let {
                    it.layoutParams = tipsLayoutParams.apply {
                        height = videoHeight
                        topMargin = this@NiceLiveFragment.topMargin
                    }
                }
            } else {
                // 竖向视频
                binding.spvPlayer.setVideoRenderModel(0)
                (binding.spvPlayer.topOverView as RelativeLayout).visibility = View.VISIBLE
                val bottomView =
                    (binding.spvPlayer.topOverView as RelativeLayout).findViewById<FrameLayout>(
                        R.id.fl_bottom_layout
                    )
                bottomView.visibility = View.INVISIBLE
                binding.ytxFullScreenPlayerContainer.layoutParams = layoutParams.apply {
                    height = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
                tipsView?.let {
                    it.layoutParams = tipsLayoutParams.apply {
                        height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }
                }
            }
        }
    }

    /**
     * An inner class, so every callback reads and writes the fragment's flags and views directly.
     */
    inner class LivePlayerListener : PlayerViewListenerAdapter() {
        /**
         * Clears both play flags so no floating window opens after a failure. The tips view gets
         * the URL background and an orientation-specific layout, and the controller is hidden.
         */
        override fun onError(superPlayerView: SuperPlayerView, errorCode: Int) {
            super.onError(superPlayerView, errorCode)
            isPlaying = false
            playStarted = false

            val binding = viewBinding
            val livePlayerView: LivePlayerView = binding.spvPlayer ?: return
            val tipViews = livePlayerView.tipsView
            if (tipViews is LiveRoomVideoTipsView) {
                // Skipped when videoUrl was never set.
                videoUrl?.run {
                    tipViews.setErrorViewBg(this)
                }
                this@NiceLiveFragment.getCourse()?.run {
                    tipViews.setTipErrorParams(this.isLand())
                }
                tipViews.loadingView.setLoadingBg(null)
                binding.spvPlayer.controlView?.run {
                    if (this is LivingController) {
                        this.setListener(false)
                    }
                }
            }
            superPlayerView.controlView?.hide()
        }

        /**
         * Playback ending clears both flags, just as an error does.
         */
        override fun onCompletion(superPlayerView: SuperPlayerView, fromUser: Boolean) {
            super.onCompletion(superPlayerView, fromUser)
            isPlaying = false
            playStarted = false
        }

        /**
         * isPlaying is restored and the controller listener is refreshed before the base class
         * handles the event.
         */
        override fun onContinuePlay(superPlayerView: SuperPlayerView) {
            isPlaying = true
            refreshController()
            super.onContinuePlay(superPlayerView)
        }

        override fun onControlViewCreated(
            superPlayerView: SuperPlayerView,
            controller: BaseController
        ) {
            // New controllers start hidden and auto-hide after 5000 ms.
            controller.hide()
            controller.setDelayHideTime(5000)
            // For landscape courses, the gesture progress sits at the vertical centre of the 16:9
            // box. At density 3, topMargin is 330 and 330 + 607 / 2 = 633. post defers the call
            // until the controller is laid out.
            if (this@NiceLiveFragment.getCourse()?.isLand()!!) {
                if (controller is TCVisionControllerView) {
                    controller.post {
                        val margin = topMargin + videoHeight / 2
                        controller.setGestureProgressTopMargin(margin)
                    }
                }
            } else {
                // Portrait courses centre the gesture progress in its parent instead.
                if (controller is TCVisionControllerView) {
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    controller.setGestureProgressLayoutParams(params)
                }
            }
            refreshController()
            controller.setControllerListener(controllerListener)
        }

        /**
         * Drops any snapshot bitmap used as the loading background once real frames render.
         */
        override fun onFirstFrameRender(superPlayerView: SuperPlayerView, renderTime: Boolean) {
            super.onFirstFrameRender(superPlayerView, renderTime)
            (tipsView as LiveRoomVideoTipsView).loadingView.setLoadingBg(null)
        }

        /**
         * Marks playback as running and stamps playBeginTime. For a course with a non-empty
         * lesson, a progress record is uploaded through a new UploadRepository.
         */
        override fun onPlayBegin(superPlayerView: SuperPlayerView, fromUser: Boolean) {
            super.onPlayBegin(superPlayerView, fromUser)
            playStarted = true
            playBeginTime = System.currentTimeMillis()
            isPlaying = true
            val uploadRepository = UploadRepository()
            this@NiceLiveFragment.getCourse()?.run {
                //开始播放成功，上传进度
                if (this.lesson().isNotEmpty()) {
                    uploadRepository.uploadProgress(
                        UpLoadProgressInfo(
                            this.courseNo(),
                            this.periodNo(),
                            this.lesson(),
                            0,
                            0,
                            3
                        )
                    )
                }
                (superPlayerView.controlView as? LivingController)?.apply {
                    // True only when the course is landscape and an activity exists that is
                    // currently in portrait.
                    this.setListener(isLand() && activity?.takeIf { !ActivityUtils.isLandscape(it) } != null)
                }
            }
        }

        /**
         * Positions the net-change view by orientation and sets its background from videoUrl.
         */
        override fun onShowNetChangeTipView(superPlayerView: SuperPlayerView) {
            super.onShowNetChangeTipView(superPlayerView)
            playStarted = false

            val binding = viewBinding
            this@NiceLiveFragment.getCourse()?.run {
                val netChangeView = binding.spvPlayer.tipsView.netChangeView as LiveRoomNetChangeView
                netChangeView.setPostionParams(
                    this.isLand()
                )
                netChangeView.setNetChangeBg(
                    videoUrl!!
                )
            }
        }

        /**
         * Counts as playing while buffering, so a float event during loading can still open the
         * window.
         */
        override fun onStartLoading() {
            isPlaying = true
            playStarted = false
        }
    }

    /**
     * Sets the snapshot, which may be null, as the loading background before starting the new URL,
     * so the last frame stays visible while the stream loads.
     */
    private class SnapshotCallback(
        private val view: LivePlayerView,
        private val tipsView: LiveRoomVideoTipsView,
        private val fragment: NiceLiveFragment,
        private val url: String
    ) : TXLivePlayer.ITXSnapshotListener {
        override fun onSnapshot(bitmap: Bitmap?) {
            tipsView.loadingView.setLoadingBg(bitmap)
            fragment.playWithUrl(view, url)
        }
    }

    /**
     * Every callback is empty, so controller events have no effect on this fragment.
     */
    class ControllerListenerImpl : ControllerListener {
        override fun onControlVisibilityChanged(isVisible: Boolean) {
        }

        override fun onSeekComplete(position: Long, duration: Long) {
        }

        override fun onSpeedChanged(speed: Float) {
        }

        override fun onChangePlayMode(playMode: PlayMode) {
        }
    }

    companion object {
        /**
         * The bundle keys match the ones initView reads.
         */
        fun newInstance(course: ICourse?, courseType: Int): NiceLiveFragment {
            return NiceLiveFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable("live_room", course)
                    this.putInt("courseType", courseType)
                }
            }
        }
    }
}
