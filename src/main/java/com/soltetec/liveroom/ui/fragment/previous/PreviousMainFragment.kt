/*
 * Hosts the replay screen for one course. The factory stores the source, course and course type in
 * the arguments, and initView reads them back. It then binds the back icon and puts a
 * NicePreviousFragment into fl_live_container. Both the back icon and the system back key follow
 * the same steps: in landscape they leave full screen, and otherwise tryExit runs, which can gate
 * leaving on the float-window permission check. Rotation switches the status bar mode and, in
 * PopularLiveRoomActivity, the theme.
 */
package com.soltetec.liveroom.ui.fragment.previous

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import app.theme.ThemeConfig
import app.ui.util.ActivityUtils
import app.stock.common.ui.util.ClickBinder
import app.live.floating.FloatWindowUtils
import app.live.status.PlayerControlListener
import lib.base.util.StatusBarUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.ICourse
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentPreviousMainBinding

class PreviousMainFragment : BaseMVVMFragment<PreviousMainViewModel, FragmentPreviousMainBinding>() {

    private var course: ICourse? = null
    private var niceFragment: NicePreviousFragment? = null
    private var courseType: Int = 0

    companion object Factory {
        /**
         * The Bundle keys written here must match the ones readArguments reads, or the fragment
         * starts with no course and shows no player.
         */
        fun create(source: String, course: ICourse?, courseType: Int): PreviousMainFragment =
            PreviousMainFragment().apply {
                val args = Bundle()
                args.putString("source", source)
                args.putParcelable("PreviousMain", course)
                args.putInt("courseType", courseType)
                arguments = args
            }
    }

    override fun initView() {
        readArguments()
        // In landscape the back icon only exits full screen. Otherwise it tries to leave the page.
        ClickBinder.bindClick(viewBinding.ivBack) {
            activity?.apply {
                if (!ActivityUtils.isPortrait(this)) {
                    niceFragment?.exitFullScreen()
                } else {
                    // The Boolean from tryExit is ignored here, because a tap has no default back
                    // action to fall through to.
                    tryExit()
                }
            }
        }
        setupNiceFragment()
    }

    override fun onPageResumed() {
        System.currentTimeMillis()
    }

    override fun onFirstVisible() {
    }

    override fun onBackPressed(): Boolean {
        activity?.apply {
            if (!ActivityUtils.isPortrait(this)) {
                niceFragment?.exitFullScreen()
                return true
            }
        }
        // tryExit returns false only after finishing the activity when the permission check
        // passed, so the default back handling also runs in that case.
        if (tryExit()) {
            return true
        }
        return super.onBackPressed()
    }

    private fun tryExit(): Boolean {
        // A null course counts as not float-playable, so the activity simply finishes.
        val floatPlayable = course?.floatPlayable() ?: false
        //合法视频接入悬浮窗
        if (floatPlayable) {
            val success = FloatWindowUtils.checkFloatPermission(requireActivity(), true)
            if (!success) {
                //未获取到权限
                return true
            } else {
                if (success) {
                    activity?.finish()
                }
                return false
            }
        }
        activity?.finish()
        return true
    }

    override fun readArguments() {
        arguments?.getString("source", "")
        course = arguments?.getParcelable("PreviousMain")
        // A missing Bundle gives 0, the same as the field's default.
        courseType = arguments?.getInt("courseType") ?: 0
    }

    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility")
    private fun setupNiceFragment() {
        course?.let {
            // With no course, niceFragment stays null, and every later niceFragment call does
            // nothing.
            val nice = NicePreviousFragment.newInstance(it, courseType)
            this.niceFragment = nice
            nice?.let { fragment ->
                fragment.setResumeCallback {
                    // Once the child fragment reports resume, the back icon no longer responds, so
                    // only the system back key leads to tryExit.
                    ClickBinder.unbindClick(viewBinding.ivBack)
                }
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_live_container, fragment)
                    .commitAllowingStateLoss()
            }
        }
        // The transaction is committed asynchronously, so the cover URL is handed to the instance
        // before it is attached.
        course?.coverImage()?.let {
            niceFragment?.setVideoUrl(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null activity fails the type check, so no callback is sent.
        activity.let {
            if (it is PlayerControlListener) {
                it.onSwitchControl(PlayerCallbackImpl())
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val activity = activity
        activity?.apply {
            // Portrait uses NORMAL with a light status bar, and landscape uses DARK with a dark
            // one.
            var theme = ThemeConfig.Theme.NORMAL
            if (ActivityUtils.isPortrait(this)) {
                theme = ThemeConfig.Theme.NORMAL
                StatusBarUtil.setLightMode(true, this)
            } else {
                theme = ThemeConfig.Theme.DARK
                StatusBarUtil.setLightMode(false, this)
            }
            if (activity is PopularLiveRoomActivity) {
                activity.applyTheme(theme)
            }
        }
    }

    /**
     * Each method is empty, so the activity receives a listener that ignores every call.
     */
    private class PlayerCallbackImpl : PlayerControlListener {
        override fun setPlaying(play: Boolean) {
        }

        override fun setFullScreen(isFullScreen: Boolean) {
        }

        override fun onSwitchControl(callback: PlayerControlListener) {
        }
    }
}
