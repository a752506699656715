/*
 * newInstance puts the course and its type into the arguments, and initView reads them back, hands
 * them to the bottom controller bar and starts the player. Each progress callback from the player
 * replaces the progress field, and onPause pushes the latest value into the view model's
 * uploadProgress. The cover URL and resume callback are held in fields set by the host, so they do
 * not survive recreation of the fragment.
 */
package com.soltetec.liveroom.ui.fragment.previous

import android.os.Bundle
import com.bumptech.glide.Glide
import com.nortevio.arch.mvvm.BaseMVVMFragment
import app.live.status.PlayerViewListenerAdapter
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.UpLoadProgressInfo
import com.soltetec.newstar.liveroom.databinding.FragmentNiceRecordedBroadcastBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView

/**
 * Plays a past lesson (its recorded video, or its pull URL when it has none) in the room's player with the
 * vision controls; the cover picture shows until playback starts. The progress played is uploaded when the page pauses.
 */
class NicePreviousFragment : BaseMVVMFragment<PreviousMainViewModel, FragmentNiceRecordedBroadcastBinding>() {
    private var course: ICourse? = null
    private var courseType = 0
    private var coverUrl: String? = null
    /**
     * Held only in a field, not in the arguments, so it is null again after the fragment is
     * recreated.
     */
    private var resumeCallback: (() -> Unit)? = null
    /**
     * Null until the player reports progress for the first time; onPause sends it only when it is
     * set.
     */
    private var progress: UpLoadProgressInfo? = null

    /** Runs each time this page resumes. */
    fun setResumeCallback(callback: () -> Unit) {
        resumeCallback = callback
    }

    /** The picture shown over the player before it plays. */
    fun setVideoUrl(url: String) {
        coverUrl = url
        // Before the view exists, viewBinding cannot be used, so the URL only waits in coverUrl
        // and initView applies it.
        if (view != null) Glide.with(this).load(url).into(viewBinding.ivCoverImage)
    }

    fun exitFullScreen() {
        // controlView may be null; in window mode nothing changes.
        viewBinding.spvPlayer.controlView?.run {
            if (playMode == PlayMode.FULLSCREEN) playInWindow()
        }
    }

    override fun initView() {
        course = arguments?.getParcelable(KEY_COURSE)
        // getInt already returns 0 for a missing key; the elvis operator covers null arguments.
        courseType = arguments?.getInt(KEY_COURSE_TYPE) ?: 0
        coverUrl?.let { setVideoUrl(it) }
        val player = viewBinding.spvPlayer
        player.setControllerView(viewBinding.bottomControllerBar)
        viewBinding.bottomControllerBar.course = course
        viewBinding.bottomControllerBar.mCourseType = courseType
        // The recorded video wins unless it is null or empty; a recorded URL of "" falls back to
        // livePullUrl.
        val url = course?.recordedVideoUrl().takeUnless { it.isNullOrEmpty() } ?: course?.livePullUrl()
        // Without a URL, the method returns before the model, the listener and the observer are
        // set, so progress stays null and onPause uploads nothing.
        if (url.isNullOrEmpty()) return
        player.setSuperPlayerModel(SuperPlayerModel().apply {
            videoURL = url
            uniqueId = course?.videoId()
        })
        player.setListener(object : PlayerViewListenerAdapter() {
            override fun onProgressChanged(p0: SuperPlayerView, p1: Int, p2: Int) {
                // Each tick builds a new record from the course's ids and the values p1 and p2;
                // nothing is sent until onPause.
                course?.run { progress = UpLoadProgressInfo(courseNo(), periodNo(), lesson(), p1, p2, 2) }
            }
        })
        // The empty observer keeps uploadResult active for this fragment's lifetime; its values
        // are ignored.
        viewModel.uploadResult.observe(this) {}
        player.playWithMode()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.spvPlayer.onResume()
        // Runs after the player resumes, on every resume, not just the first.
        resumeCallback?.invoke()
    }

    override fun onPause() {
        super.onPause()
        // progress is not cleared after it is sent, so every pause sends the latest value again,
        // even when playback has not advanced.
        progress?.let { viewModel.uploadProgress.value = it }
        viewBinding.spvPlayer.onPause()
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView, while the binding still gives access to the player.
        viewBinding.spvPlayer.release()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_COURSE = "previous_course"
        private const val KEY_COURSE_TYPE = "courseType"

        fun newInstance(course: ICourse, courseType: Int): NicePreviousFragment = NicePreviousFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_COURSE, course)
                putInt(KEY_COURSE_TYPE, courseType)
            }
        }
    }
}
