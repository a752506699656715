/*
 * Plays one short video on a detail page and keeps a bottom bar with its title, time and seek bar
 * in step with playback. readArguments takes the bean from the arguments. initViews then sizes and
 * wires the player and either plays the bean's URL at once or asks the view model to load it, and
 * the initViewModel observer plays the loaded bean. playerListener reacts to playback events, and
 * controllerListener reacts to window and fullscreen switches by moving the gesture progress.
 * onDestroy resets the player registered with PlayerManager, and onResume and onPause time how
 * long the page was watched.
 */
package com.soltetec.home.main.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.home.data.AlriVanBean
import com.soltetec.home.data.track.videoWithTimeSensor
import com.soltetec.home.databinding.HomeAlriVanDetailFragmentBinding
import com.soltetec.home.main.ui.viewmodel.AlriVanDetailViewModel
import com.soltetec.home.main.ui.widget.ShortVideoInfoControllerView
import com.soltetec.home.main.ui.widget.ShortVideoInfoCoverView
import com.soltetec.home.main.ui.widget.ShortVideoReplayView
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController
import com.tencent.liteav.demo.play.listener.ControllerListener
import com.tencent.liteav.demo.play.transition.PlayerManager
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.TXLiveBase

import app.net.result.Resource
import app.home.util.AutoRotateUtils
import app.ui.util.DensityUtil
import app.stock.common.ext.view.getScreenWidth
import app.stock.common.ext.view.gone
import app.ui.util.isLandscape
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.number.orZero
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.visible
import app.home.util.ImmersiveUtils
import app.stock.util.TimeFormatUtils
import app.player.listener.PlayerViewListenerAdapter
import app.home.util.NetworkToast

import rx.Subscription

/**
 * The bean field is shared by every step: it decides the container size, the render mode, whether
 * the screen-mode toggle appears, and where the gesture progress sits. The bean can be replaced
 * when the view model delivers data.
 */
class AlriVanDetailFragment : BaseMVVMFragment<AlriVanDetailViewModel, HomeAlriVanDetailFragmentBinding>() {
    //直播microBean
    private var bean: AlriVanBean? = null
    //屏幕宽度
    private var screenWidth: Int = 0
    //视频高度
    private var videoHeight: Int = 0
    //滑动条弹起高度
    private var topMargin: Int = 0
    private var subscription: Subscription? = null
    /**
     * Assigned only in updateVideoLayout before it is read, so it must not be touched before
     * initPlayerViews runs.
     */
    private lateinit var layoutParams: ConstraintLayout.LayoutParams
    //是否播放完毕最后一帧
    private var playEnded: Boolean = false

    companion object Factory {

        /**
         * The two argument keys must match the ones read back in readArguments and initViews.
         * Either value may be null; a null bean with a news id makes the page load its data
         * through the view model.
         */
        fun newInstance(bean: AlriVanBean?, newsId: String?): AlriVanDetailFragment {
            val fragment = AlriVanDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("param_type_micro_bean", bean)
            bundle.putString("param_type_micro_newsId", newsId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Written by controllerListener on every play-mode change, so it follows the controller's
     * current window or fullscreen state.
     */
    var playMode: PlayMode = PlayMode.WINDOW

    /**
     * Set in onResume and read in onPause. For example, a resume at 10,000 ms and a pause at
     * 73,500 ms report 63 seconds, because the division by 1000 truncates.
     */
    private var resumeTimeMillis: Long = 0

    /**
     * Sets playerListener again on every visibility change, whether shown or hidden, in addition
     * to the first time in initPlayerViews.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        viewBinding.playerView.setListener(playerListener)
    }

    /**
     * On SUCCESS the loaded data replaces the bean, and playback starts only if that data is
     * non-null. On ERROR a network toast appears. Any other status, such as loading, is ignored.
     */
    override fun initViewModel() {
        withViewModel {
            getDetailLiveData().observe(this@AlriVanDetailFragment) {
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        bean = it.data
                        bean?.let {
                            playVideo(bean?.videoUrl)
                        }
                    }
                    Resource.Status.ERROR -> {
                        NetworkToast.showNetworkError(requireContext())
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun readArguments() {
        super.readArguments()
        // Stays null when the argument is missing. initViews then falls back to loading by the
        // news id argument.
        bean = arguments?.getParcelable("param_type_micro_bean")
    }

    private fun initPlayerViews() {
        // The container must be sized first. The controller must be attached before anything below
        // reads playerView.controlView.
        updateVideoLayout()
        viewBinding.controlView?.let { viewBinding.playerView.setControllerView(it) }
        setRenderMode(viewBinding.playerView)

        viewBinding.playerView.setListener(playerListener)

        val playerView = viewBinding.playerView

        // Toggles between the two modes. The controller's listener then updates the button and the
        // gesture layout.
        viewBinding.screenModeButton.bindClick {
            if (playerView.playMode == PlayMode.FULLSCREEN) {
                playerView.controlView?.playInWindow()
            } else {
                playerView.controlView?.playInFullScreen()
            }
        }
        val coverView = playerView.coverView as ShortVideoInfoCoverView
        coverView.hidePlayBtn()
        // A null bean counts as not landscape for the cover image.
        coverView.loadCover(bean?.attribute?.wenzhangpeitu, bean != null && bean!!.isLandVideo())
        coverView.onClickReplayListener = {
            viewBinding.playerView.controlView?.playController?.start(true)
        }
        // The empty listener makes the cover clickable, so taps on it are consumed and do not pass
        // to views beneath.
        coverView.setOnClickListener {

        }

        val controlView = playerView.controlView as ShortVideoInfoControllerView?
        controlView?.apply {
            // Only landscape videos get the screen-mode control; portrait ones always play in the
            // window layout.
            if (bean?.isLandVideo() == true) {
                showScreenModeView()
            } else {
                hideScreenModeView()
            }
            setOnPlateStateChnageListener(object : ShortVideoInfoControllerView.PlayStateListener {

                override fun onControlsShown() {
                }

                override fun onControlsHidden() {
                }

                override fun onScreenModeChanged(isFullScreen: Boolean) {

                }

                // The bottom bar shows only in portrait and only while the controller reports
                // itself visible.
                override fun playStateChange(isPlaying: Boolean, isVisible: Boolean) {
                    val isLandscape = requireActivity().isLandscape()
                    viewBinding.bottomView.root.setVisible(!isLandscape && isVisible)
                }
            })
        }
    }

    private fun updateVideoLayout() {
        layoutParams = viewBinding.playerContainer.layoutParams as ConstraintLayout.LayoutParams

        screenWidth = requireActivity().getScreenWidth()
        // A 16:9 height from the screen width. With a width of 1080, 1080.1 / 16 * 9 = 607.56,
        // which truncates to 607. The added 0.1 keeps float error from cutting a whole result one
        // pixel short.
        videoHeight = ((screenWidth + 0.1f) / 16 * 9).toInt()
        topMargin = DensityUtil.dp2px(88)

        //设置日志级别
        TXLiveBase.setLogLevel(6)
        // With no bean the container keeps the layout's own height and margin. Landscape videos
        // get a 16:9 band below the 88 dp margin, and others fill the parent.
        if (bean != null) {
            if (bean!!.isLandVideo()) {
                viewBinding.playerContainer.layoutParams = layoutParams.also {
                    it.height = videoHeight
                    it.topMargin = topMargin
                }
            } else {
                viewBinding.playerContainer.layoutParams = layoutParams.also {
                    it.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    it.topMargin = 0
                }
            }
        }
    }

    /**
     * Does nothing unless the controller is currently fullscreen.
     */
    private fun switchToWindow() {
        val playerView = viewBinding.playerView
        playerView.controlView?.let { controlView ->
            if (controlView.playMode == PlayMode.FULLSCREEN) {
                controlView.playInWindow()
            }
        }
    }

    /**
     * The URL is also written into the bean's attribute, and the title and show time fill the
     * bottom bar. Playback starts before the cache options are set. The render mode is applied
     * again because the bean may have just been replaced by loaded data. The view is registered as
     * PlayerManager's second floor, and onDestroy clears it.
     */
    fun playVideo(videoURL: String?) {
        bean?.apply {
            attribute?.videoUrl = videoURL
            viewBinding.bottomView.tvContent.text = title ?: ""
            viewBinding.bottomView.tvTime.text = TimeFormatUtils.formatShowTime(showTime)
        }
        var playerView = viewBinding.playerView
        val model = SuperPlayerModel()
        model.videoURL = videoURL
        playerView.setSuperPlayerModel(model)
        playerView.playWithMode()

        // 视频请求时期可以设置的参数
        playerView.setMaxCacheItem(20) // 设置最多缓存的个数
        playerView.setNeedCache(true)
        playerView.setCachePath(playerView.context.cacheDir.path)
        setRenderMode(playerView)

        PlayerManager.setSecondFloor(viewBinding.playerView)
    }

    /**
     * Acts only when the controller is a ShortVideoInfoControllerView. It is set to true when
     * playback begins or replays, and false after an error, completion or a network-change tip.
     */
    private fun setControlInterceptTouch(playerView: SuperPlayerView?, isVisible: Boolean) {
        if (playerView?.controlView is ShortVideoInfoControllerView) {
            val controlView = viewBinding.playerView.controlView as ShortVideoInfoControllerView
            controlView.setInterceptTouchEvent(isVisible)
        }
    }

    private fun setRenderMode(playerView: SuperPlayerView) {
        // Mode 1 is used for landscape videos. Mode 0 is used otherwise, including when there is
        // no bean yet.
        playerView.setVideoRenderModel(if (bean?.isLandVideo() == true) {
            1
        } else {
            0
        })
    }

    private fun resetPlayer() {
        val playerView = viewBinding.playerView
        playerView.resetPlayer()
    }


    private val playerListener: PlayerViewListenerAdapter = object: PlayerViewListenerAdapter() {

        // Each start of playback reveals the bottom bar, even if it was hidden by rotation.
        override fun onPlayBegin(superPlayerView: SuperPlayerView, isStartPlay: Boolean) {
            super.onPlayBegin(superPlayerView, isStartPlay)
            viewBinding.bottomView.root.visible()
            setControlInterceptTouch(superPlayerView, true)
        }

        override fun onPause(superPlayerView: SuperPlayerView, requestAudioFocus: Boolean, animated: Boolean) {
            super.onPause(superPlayerView, requestAudioFocus, animated)
        }

        override fun onContinuePlay(superPlayerView: SuperPlayerView) {
            super.onContinuePlay(superPlayerView)
        }

        // Leaves fullscreen first, then fills the replay overlay with the controller's duration
        // and the list or detail image, shows it, and sets the play button state. The casts assume
        // both custom views are installed.
        override fun onCompletion(superPlayerView: SuperPlayerView, destroyPlayer: Boolean) {
            super.onCompletion(superPlayerView, destroyPlayer)
            playEnded = false
            switchToWindow()
            val replayView = viewBinding.playerView.tipsView.replayView as ShortVideoReplayView
            val videoInfoControllerView = viewBinding.playerView.controlView as ShortVideoInfoControllerView
            val videoDuration = videoInfoControllerView.duration
            replayView.setDurationText(TCTimeUtils.formattedTime(videoDuration))
            replayView.resetViews()
            replayView.setCoverImage(bean?.listOrDetailImageUrl ?: "")
            replayView.showReplay()
            videoInfoControllerView.setPlayStateBtnState(true)
            videoInfoControllerView.setInterceptTouchEvent(false)
        }

        // Touch interception resumes, and the news id is passed to the view model again.
        override fun onReplay(superPlayerView: SuperPlayerView, videoDuration: Boolean) {
            super.onReplay(superPlayerView, videoDuration)
            if (viewBinding.playerView.controlView is ShortVideoInfoControllerView) {
                val controlView = viewBinding.playerView.controlView as ShortVideoInfoControllerView
                controlView.setInterceptTouchEvent(true)
            }
            mViewModel.setNewsId(bean?.newsId)
        }

        override fun onError(superPlayerView: SuperPlayerView, errorCode: Int) {
            super.onError(superPlayerView, errorCode)
            playEnded = false
            if (viewBinding.playerView == null) return
            superPlayerView.controlView?.hide()
            setControlInterceptTouch(superPlayerView, false)
        }

        // Every new controller starts hidden with a 5-second auto-hide. In landscape the top is
        // computed after layout through post. For example, if 88 dp comes to 264 px and
        // videoHeight is 607, the progress sits at 264 + 303 = 567 px, the middle of the video
        // band.
        override fun onControlViewCreated(superPlayerView: SuperPlayerView, baseController: BaseController) {
            baseController.hide()
            baseController.setDelayHideTime(5000)
            // 只处理自己的控制面板
            if (bean?.isLandVideo() == true) {
                // 横屏视频逻辑：滑动条居于完整视频居中位置
                if (baseController is ShortVideoInfoControllerView) {
                    baseController.post {
                        val top = topMargin + videoHeight / 2
                        baseController.setGestureProgressTopMargin(top)
                    }
                }
            } else {
                // 竖屏视频逻辑：滑动条居中
                if (baseController is ShortVideoInfoControllerView) {
                    val progressParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    progressParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    baseController.setGestureProgressLayoutParams(progressParams)
                    baseController.hideScreenModeView()
                }
            }
            // The controller listener is attached for both orientations.
            baseController.setControllerListener(controllerListener)
        }

        // Deliberately a no-op, with no super call.
        override fun onStartLoading() {}

        override fun onProgressChanged(superPlayerView: SuperPlayerView, progress: Int, duration: Int) {
            super.onProgressChanged(superPlayerView, progress, duration)
            // max is set before progress because the seek bar clamps progress to its current max.
            // A smaller old max would otherwise cut the new value.
            viewBinding.bottomView.seekbarShortVideo.max = duration
            viewBinding.bottomView.seekbarShortVideo.progress = progress

        }

        // While the network-change tip shows, the controller stops intercepting touches.
        override fun onShowNetChangeTipView(superPlayerView: SuperPlayerView) {
            super.onShowNetChangeTipView(superPlayerView)
            playEnded = false
            setControlInterceptTouch(superPlayerView, false)
        }
    }

    private val controllerListener = object : ControllerListener {
        override fun onSeekComplete(position: Long, duration: Long) {

        }

        // Fullscreen hides the toggle and applies a 1.5-second auto-hide at once. Window mode
        // restores the toggle only for a known landscape video and uses a 5-second auto-hide. A
        // paused player keeps its controls shown after the switch.
        override fun onChangePlayMode(playMode: PlayMode) {
            viewBinding.apply {
                if (playMode == PlayMode.FULLSCREEN) {
                    this@AlriVanDetailFragment.playMode = PlayMode.FULLSCREEN
                    screenModeButton.visibility = View.INVISIBLE
                    playerView.controlView?.setDelayHideTimeAndApply(1500)
                } else {
                    this@AlriVanDetailFragment.playMode = PlayMode.WINDOW
                    // In window mode the toggle shows only for a known landscape video. With
                    // no bean it stays invisible.
                    if (bean != null && bean!!.isLandVideo()) {
                        screenModeButton.visibility = View.VISIBLE
                    } else {
                        screenModeButton.visibility = View.INVISIBLE
                    }
                    playerView.controlView?.setDelayHideTime(5000)
                }
                if (playerView.isPaused) {
                    playerView.controlView?.show()
                }
                updateGestureLayout()
            }
        }

        override fun onControlVisibilityChanged(isVisible: Boolean) {
            // Immersive mode turns on only when the controls hide while system auto-rotate is on.
            // Every other case turns it off.
            if (!isVisible && AutoRotateUtils.isAutoRotateEnabled()) ImmersiveUtils.setImmersive(true, activity)
            else ImmersiveUtils.setImmersive(false, activity)
        }

        override fun onSpeedChanged(speed: Float) {

        }
    }

    /**
     * 更新滑动条位置
     */
    private fun updateGestureLayout() {
        viewBinding.playerView.apply {
            if (controlView is ShortVideoInfoControllerView) {
                val controllerView = controlView as ShortVideoInfoControllerView
                // Inside apply, playMode resolves to the player view's own property, because the
                // apply receiver is searched before the fragment. In window mode the progress is
                // centred on the video band, and in fullscreen it is centred in the parent.
                if (playMode == PlayMode.WINDOW) {
                    controllerView.post {
                        val top = topMargin + videoHeight / 2
                        controllerView.setGestureProgressTopMargin(top)
                    }
                } else {
                    val progressParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    progressParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    controllerView.setGestureProgressLayoutParams(progressParams)
                }
            }
        }
    }

    /**
     * Landscape swaps the close button for a back button and hides the bottom bar. Portrait
     * reverses this and shows the bar regardless of controller visibility.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let {
            if (it.isLandscape()) {
                viewBinding.closeButton.gone()
                viewBinding.backButton.visible()
                viewBinding.bottomView.root.gone()
            } else {
                viewBinding.backButton.gone()
                viewBinding.closeButton.visible()
                viewBinding.bottomView.root.visible()
            }
        }
    }

    override fun initViews() {

        // Falls back to 0 without a context. updateVideoLayout then overwrites it with the
        // activity's width.
        screenWidth = (context?.getScreenWidth()).orZero()
        initPlayerViews()

        // Without a URL, the newsId argument goes to setCourseId and playback waits for the
        // observer. Otherwise playback starts now and the news id is handed to the view model.
        if (bean?.videoUrl.isNullOrEmpty()) {
            mViewModel.setCourseId(arguments?.getString("param_type_micro_newsId"))
        } else {
            playVideo(bean?.videoUrl)
            mViewModel.setNewsId(bean?.newsId)
        }
        viewBinding.closeButton.bindClick {
            activity?.finish()
        }

        // Only leaves fullscreen; it never closes the page.
        viewBinding.backButton.bindClick {
            activity?.let {
                switchToWindow()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player registered in playVideo, clears the registration, and then resets
        // this fragment's own player.
        PlayerManager.getSecondFloor()?.resetPlayer()
        PlayerManager.setSecondFloor(null)
        resetPlayer()
        subscription?.unsubscribe()
    }

    override fun onHandleBack(): Boolean {
        activity?.let {
            // In landscape, back only returns to window mode and returns false instead of
            // deferring to the base class.
            if (it.isLandscape()) {
                switchToWindow()
                return false
            }
        }
        return super.onHandleBack()
    }

    override fun onPause() {
        super.onPause()
        // Reports the whole seconds watched since the last resume, keyed by the bean's news id,
        // which may be null.
        videoWithTimeSensor(bean?.newsId, (System.currentTimeMillis() - resumeTimeMillis) / 1000)
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

}
