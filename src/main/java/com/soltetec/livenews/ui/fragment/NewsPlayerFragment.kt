/*
 * Hosts a recorded news video in a player view, sized for landscape or portrait courses, and
 * records how far the viewer has watched. The course arrives through fragment arguments or through
 * switchCourse. Setup then attaches listeners and the controller bar, builds the player model and
 * either starts playback or waits behind a compliance overlay. Player callbacks keep one
 * UpLoadProgressInfo up to date and write it to LiveCacheStore. That record is handed to the view
 * model when playback completes and when visibility changes. Back presses and controller events
 * move portrait courses between window and fullscreen by resizing the render view and calling
 * visibilityCallback.
 */
package com.soltetec.livenews.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.observe
import androidx.core.os.bundleOf
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.UpLoadProgressInfo
import com.soltetec.base.data.course.UploadProcessable
import com.soltetec.livenews.ui.viewmodel.NewsPlayerViewModel
import com.soltetec.livenews.ui.widget.NewsControllerView
import com.soltetec.livenews.ui.widget.NewsTipsView
import com.soltetec.liveroom.support.widget.LiveRoomReplayView
import com.soltetec.newstar.liveroom.databinding.LiveFragmentNewsPlayBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.VideoView
import com.tencent.liteav.demo.play.controller.BaseController
import com.tencent.liteav.demo.play.listener.ControllerListener
import com.tencent.liteav.demo.play.transition.PlayerManager
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.TXLiveBase
import app.live.callback.LiveViewCallback
import app.live.status.PlayerViewListenerAdapter
import app.live.floating.LiveCacheStore
import app.ui.util.DensityUtil
import app.ui.util.NumberUtils
import app.stock.common.ui.util.ClickBinder
import app.stock.image.loader.ImageLoader
import live.room.util.ComplianceHelper

class NewsPlayerFragment : BaseMVVMFragment<NewsPlayerViewModel, LiveFragmentNewsPlayBinding>(), LiveViewCallback {

    companion object{
        /**
         * Both values go into the arguments bundle under the keys that onCreate reads back, so
         * they survive fragment re-creation.
         */
        fun newInstance(course: ICourse?,isVipSource:Boolean) = NewsPlayerFragment().apply {
            arguments = bundleOf("news_icourse" to course,"is_vip_source" to isVipSource)
        }
    }

    /**
     * Null until onCreate reads the arguments; switchCourse may replace it later, and most player
     * setup is skipped while it is null.
     */
    private var course: ICourse? = null

    /**
     * One instance, created on the first progress tick and then changed in place, so every
     * LiveCacheStore save and every view-model publish refers to the same object.
     */
    private var uploadProgress: UpLoadProgressInfo? = null
    /**
     * Told whether a portrait course has entered (true) or left (false) fullscreen.
     */
    private var visibilityCallback: ((Boolean) -> Unit)? = null
    private var isVipSource = false
    private var viewCache: HashMap<Int, View>? = null
    private val screenWidth: Int by lazy {
        DensityUtil.screenWidth(requireActivity())
    }
    /**
     * Height of a 16:9 frame across the screen width, for example 1080 gives (1080.1 / 16) * 9 =
     * 607.
     */
    val videoHeight: Int by lazy {
        (screenWidth + 0.1f).div(16).times(9).toInt()
    }
    /**
     * Integer division happens before the multiply, so a height of 607 gives 37 * 9 = 333.
     */
    private val videoWidth: Int by lazy {
        videoHeight.div(16).times(9)
    }


    private val playerListener = object : PlayerViewListenerAdapter() {
        override fun onCompletion(view: SuperPlayerView, isCasting: Boolean) {
            super.onCompletion(view, isCasting)
            // Leaves fullscreen first, so the cover and replay view below appear in the window
            // layout.
            restoreWindowMode()

            loadFirstFrameCover()

            // The casts assume the tips view and controller are the news-specific widgets and
            // throw if they are not.
            viewBinding.spvPlayer.run {
                (tipsView.replayView as LiveRoomReplayView).run {
                    // Shows the full duration as the replay label.
                    this.resetProgress(TCTimeUtils.formattedTime((controlView as NewsControllerView).duration))
                    this.hideBottomLayout()
                    this.showReplayButton()
                    (controlView as NewsControllerView).run {
                        setPlayStateBtnState(true)
                        // Touches reach the replay view instead of the controller.
                        setInterceptTouchEvent(false)
                    }
                }
            }

            if (course is UploadProcessable) {
                // The finished progress goes to the view model only for courses that track
                // progress.
                publishUploadProgress()
            }
        }

        override fun onControlViewCreated(controller: SuperPlayerView, view: BaseController) {
            // Routes speed and mode events from each newly created controller into
            // controllerListener.
            view.setControllerListener(controllerListener)
        }

        override fun onReplay(controller: SuperPlayerView, isCasting: Boolean) {
            super.onReplay(controller, isCasting)
            // Each replay registers another play count for the current course.
            viewModel.setPlayCountId(course?.courseNo())
        }

        override fun onError(controller: SuperPlayerView, code: Int) {
            super.onError(controller, code)
            viewBinding.spvPlayer ?: return
            controller.controlView?.hide()
        }

        override fun onPause(controller: SuperPlayerView, isCasting: Boolean, isMirror: Boolean) {
            super.onPause(controller, isCasting, isMirror)
            // Stops the network loading tip from staying on screen while paused.
            controller.tipsView.hideNetLoadingTipView()
        }

        //进度改变也视作学习进度改变
        override fun onProgressChanged(controller: SuperPlayerView, delta: Int, progress: Int) {
            super.onProgressChanged(controller, delta, progress)
            // Only UploadProcessable courses are tracked; delta is stored as learnedTime and
            // progress as totalTime.
            course?.let {
                if (it is UploadProcessable) {
                    if (uploadProgress == null) {
                        uploadProgress = it.run {
                            UpLoadProgressInfo(
                                courseNo(),
                                periodNo(),
                                lesson(),
                                delta, progress, 2
                            )
                        }
                    } else {
                        uploadProgress?.run {
                            bookId = it.courseNo()
                            periodNo = it.periodNo()
                            lessonNo = it.lesson()
                            learnedTime = delta
                            totalTime = progress
                        }
                    }
                    // The record is saved on every tick, so the cached position is the latest one
                    // the player reported.
                    LiveCacheStore.saveUploadProgress(uploadProgress!!)
                }
            }
        }
    }

    private val controllerListener = object : ControllerListener {

        override fun onControlVisibilityChanged(isVisible: Boolean) {
            activity ?: return
            val isFullScreen = viewBinding.spvPlayer.playMode == PlayMode.FULLSCREEN
        }

        override fun onChangePlayMode(playMode: PlayMode) {
        }

        override fun onSpeedChanged(speedLevel: Float) {
            // Forwards the speed chosen on the controller straight to the player.
            viewBinding.spvPlayer.setPlayRate(speedLevel)
        }

        override fun onSeekComplete(totalTime: Long, position: Long) {

        }
    }

    /**
     * Releases the current player and every managed player before taking the new course; a null
     * course leaves the player released with nothing set up.
     */
    fun switchCourse(course: ICourse?) {
        viewBinding.spvPlayer.release()
        PlayerManager.releaseAll()
        this.course = course
        course?.let {
            applyVideoSize()
            setupPlayer(it.recordedVideoUrl())
        }
    }

    override fun initView() = initPlayer()

    /**
     * Course-dependent setup runs only when onCreate found a course in the arguments; otherwise
     * the player waits for switchCourse.
     */
    fun initPlayer() {
        TXLiveBase.setLogLevel(Log.ERROR)
        // Sets a render mode on the player view before any video is loaded.
        viewBinding.spvPlayer.setVideoRenderModel(1)
        course?.let {
            applyVideoSize()
            setupPlayer(it.recordedVideoUrl())
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Publishes even when no progress has been recorded yet, in which case the view model
        // receives null.
        publishUploadProgress()
    }

    fun setVisibilityCallback(callback: ((Boolean) -> Unit)?) {
        this.visibilityCallback = callback
    }

    override fun initViewModel() {
        // Both result streams are observed with this fragment as the lifecycle owner.
        withViewModel {
            // results are observed but not handled here
            uploadResult.observe(this@NewsPlayerFragment) {
            }

            playCountResult.observe(this@NewsPlayerFragment) {
            }
        }
    }

    override fun onShareClick() {

    }

    /**
     * In fullscreen the back press is consumed and only leaves fullscreen; in window mode the base
     * class decides.
     */
    override fun onBackPressed(): Boolean {
        val controlView = viewBinding.bottomControllerBar

        return if (controlView.isFullScreen) {
            if (isLandscapeCourse()) {
                // Landscape courses let the controller handle the mode change itself.
                controlView.playInWindow()
            } else {
                // Portrait courses are switched by hand: the mode is set, the render view is
                // resized to the window size and the host is told fullscreen ended.
                controlView.playMode = PlayMode.WINDOW
                controlView.showScreenModeIfWindow()
                updatePlayerLayout(false)
                visibilityCallback?.invoke(false)
            }
            true
        } else {
            super.onBackPressed()
        }
    }

    private fun playWithMode() {
        viewBinding.spvPlayer.playWithMode()
    }

    /**
     * Resizes only the render view; fullscreen fills the parent, otherwise it uses videoWidth by
     * videoHeight.
     */
    private fun updatePlayerLayout(isFullScreen: Boolean) {
        val textureView = viewBinding.spvPlayer.getmTXCloudVideoView()
        val layoutParams = textureView.layoutParams
        layoutParams.width = if (isFullScreen) FrameLayout.LayoutParams.MATCH_PARENT else videoWidth
        layoutParams.height = if (isFullScreen) FrameLayout.LayoutParams.MATCH_PARENT else videoHeight

        textureView.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        course = arguments?.getParcelable("news_icourse")
        isVipSource = arguments?.getBoolean("is_vip_source",false)?:false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.spvPlayer.release()
        clearViewCache()
    }

    override fun onPause() {
        super.onPause()
        if (course != null) {
            viewBinding.spvPlayer.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a player that has a model and has left Idle, so a video still waiting
        // behind the compliance overlay is not started here.
        if (course != null && viewBinding.spvPlayer.superPlayerModel != null && viewBinding.spvPlayer.playState != VideoView.PlayerState.Idle) {
            viewBinding.spvPlayer.onResume()
        }
    }

    /**
     * Does nothing unless the controller is the news controller; otherwise it links the controller
     * to this fragment and its course, then restores the saved position.
     */
    private fun setupControllerView() {
        viewBinding.spvPlayer.run {
            if (controlView !is NewsControllerView) {
                return
            }
            (controlView as NewsControllerView).run {
                setFragmentManger(childFragmentManager)
                showScreenModeIfWindow()
                hideControls()
                this.course = this@NewsPlayerFragment.course
            }
        }
        seekToLearnedTime()
    }

    private fun seekToLearnedTime() {
        course?.let {
            val uploadProgress =
                LiveCacheStore.getUploadProgress("${it.courseNo()}${it.lesson()}")

            val learnTime =
                if (uploadProgress != null) uploadProgress.learnedTime else it.learnedTime().toInt()

            // No seek happens when the learned time equals the cached total time.
            if (learnTime == NumberUtils.orZero(uploadProgress?.totalTime)) {
                return
            }

            viewBinding.spvPlayer.seekTo(learnTime)

        }
    }

    /**
     * Landscape courses fill the parent; portrait courses get the fixed window size from
     * updatePlayerLayout.
     */
    private fun applyVideoSize() {
        if (isLandscapeCourse()) {
            val textureView = viewBinding.spvPlayer.getmTXCloudVideoView()
            val layoutParams = textureView.layoutParams
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            textureView.layoutParams = layoutParams
        } else {
            updatePlayerLayout(false)
        }
    }

    /**
     * The listener, controller and tips handling are attached before the model is set, so the
     * first callbacks already reach this fragment.
     */
    private fun setupPlayer(videoURL: String) {
        with(viewBinding.spvPlayer) {
            setReusePlayer(false)
            setListener(playerListener)
            setControllerView(viewBinding.bottomControllerBar)
            tipsView.let { tips ->
                if (tips is NewsTipsView) {
                    // While an error or network-change tip shows, the controller stops taking
                    // touches and hides; otherwise it takes touches only while no tip is visible.
                    tips.tipViewVisibleListener = {
                        (controlView as NewsControllerView).run {
                            if (tips.isErrorShow || tips.isNetChangeShow) {
                                setInterceptTouchEvent(false)
                                hideControls()
                            } else {
                                setInterceptTouchEvent(!it)
                            }
                        }
                    }
                }
            }
        }
        viewBinding.bottomControllerBar.setCallBackListener(this)
        val model = SuperPlayerModel()

        model.videoURL = videoURL
        model.uniqueId = course?.videoId()

        viewBinding.spvPlayer.run {
            superPlayerModel = model
            superPlayerModel.isLivePlay = false
        }


        // Runs after the model is set so the seek to the learned time applies to this video.
        setupControllerView()
        with(viewBinding.includeCompliance) {
            // When compliance is needed, playback waits until the user taps the notice text, which
            // hides the overlay, records the consent and starts playing.
            if (ComplianceHelper.needsCompliance(if (isVipSource) 1 else 0)) {
                ClickBinder.show(this.complianceRL)
                // The empty click listener keeps taps on the overlay from reaching the player
                // below.
                this.complianceRL.setOnClickListener {
                }
                this.complianceRL.setBackgroundColor(Color.BLACK)
                val url = course?.coverImage()
                ImageLoader.load(url, coverImage)
                playerText.text =
                    ComplianceHelper.getComplianceText(if (isVipSource) 1 else 0)
                playerText.setOnClickListener {
                    ClickBinder.hide(this.complianceRL)
                    ComplianceHelper.recordCompliance(if (isVipSource) 1 else 0)
                    playWithMode()
                }
                ivLeftClose.layoutParams = (ivLeftClose.layoutParams as RelativeLayout.LayoutParams).apply {
                    setMargins(DensityUtil.dpToPx(10), DensityUtil.dpToPx(12), 0, 0)
                }
                ivLeftClose.setOnClickListener {
                    // The close button on the overlay ends the whole activity.
                    activity?.finish()
                }
            } else {
                ClickBinder.hide(viewBinding.includeCompliance.complianceRL)
                // Without a compliance requirement the video starts at once.
                playWithMode()
            }
        }
        // Each setup registers one play count for the course.
        viewModel.setPlayCountId(course?.courseNo())
    }

    private fun isLandscapeCourse(): Boolean {
        // A missing course is treated as landscape.
        return course?.isLand() ?: true
    }

    override fun onLoadingChanged(loading: Boolean) {
        // A true value returns to window mode with the same steps as a back press.
        if (loading) {
            if (isLandscapeCourse()) {
                viewBinding.bottomControllerBar.playInWindow()
            } else {
                viewBinding.bottomControllerBar.playMode = PlayMode.WINDOW
                viewBinding.bottomControllerBar.showScreenModeIfWindow()
                updatePlayerLayout(false)
                visibilityCallback?.invoke(false)
            }
        } else {
            requireActivity().finish()
        }
    }

    fun onConfigChanged(newConfig: Configuration) {
        (viewBinding.spvPlayer.controlView as? NewsControllerView)?.updateBackViewMargin(newConfig)
    }

    /**
     * Same exit from fullscreen as onBackPressed, but it does nothing outside fullscreen.
     */
    private fun restoreWindowMode() {
        val controlView = viewBinding.bottomControllerBar
        if (controlView.isFullScreen) {
            if (isLandscapeCourse()) {
                controlView.playInWindow()
            } else {
                controlView.playMode = PlayMode.WINDOW
                controlView.showScreenModeIfWindow()
                updatePlayerLayout(false)
                visibilityCallback?.invoke(false)
            }
        }
    }

    private fun loadFirstFrameCover() {
        val bitmap = viewBinding.spvPlayer.firstIFrameBitmap
        val coverView = viewBinding.spvPlayer.backgroundView
        // The cover view is shown even when no usable bitmap exists; a recycled frame is never
        // loaded.
        ClickBinder.show(coverView)
        if (bitmap != null && !bitmap.isRecycled) {
            Glide.with(requireContext())
                .load(BitmapDrawable(resources, bitmap))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(coverView)
        }
    }

    /**
     * Landscape courses let the controller toggle the mode; portrait courses flip between the
     * window and full-parent sizes and report the new state to visibilityCallback.
     */
    override fun onEnd() {
        val controlView = viewBinding.bottomControllerBar

        if (isLandscapeCourse()) {
            controlView.togglePlayMode()
        } else {
            if (controlView.playMode == PlayMode.FULLSCREEN) {
                controlView.playMode = PlayMode.WINDOW
                updatePlayerLayout(false)
                controlView.showScreenModeIfWindow()
                visibilityCallback?.invoke(false)
            } else {
                controlView.playMode = PlayMode.FULLSCREEN
                updatePlayerLayout(true)
                // On entering fullscreen the controls are shown briefly.
                controlView.showControlsTemporarily()
                visibilityCallback?.invoke(true)
            }
        }
    }

    private fun clearViewCache() {
        viewCache?.clear()
    }

    private fun publishUploadProgress() {
        // Puts the current record, possibly null, into the view model's uploadProgress.
        viewModel.uploadProgress.value = uploadProgress
    }

}
