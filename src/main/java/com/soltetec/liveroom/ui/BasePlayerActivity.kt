/*
 * Base for course player screens: it restores course, source and course type, then picks which
 * fragment fills the container from the course's state. loadData renders the stored course only
 * when it has a live pull URL or a recorded video URL, and otherwise defers to handleNoVideoUrl.
 * showCourse picks a dark or normal theme from isLand and calls showCourseContent, which chooses a
 * lock, previous, reserve, live or complete fragment. Subclasses supply showError and
 * handleNoVideoUrl and may hook into prepareCourse and onCourseUpdated. Player controls are
 * forwarded to the listener set through onSwitchControl, and pause and resume coordinate with the
 * floating player.
 */
package com.soltetec.liveroom.ui

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import app.ui.core.FragmentUtils
import app.util.NetworkUtils
import app.theme.ThemeConfig.Theme
import app.ui.util.ColorUtil
import app.config.ToastUtils
import live.room.LiveRoom
import live.room.model.ShowFloatVideoEvent
import app.course.type.FloatLivePlayer
import app.live.status.PlayerControlListener
import lib.base.util.StatusBarUtil
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.base.data.course.ICourse
import com.soltetec.liveroom.ui.fragment.LiveRoomCompleteFragment
import com.soltetec.liveroom.ui.fragment.live.LiveRoomLockFragment
import com.soltetec.liveroom.ui.fragment.live.LiveRoomMainFragment
import com.soltetec.liveroom.ui.fragment.live.LiveRoomReserveFragment
import com.soltetec.liveroom.ui.fragment.previous.PreviousMainFragment
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.SuperPlayerView
import org.greenrobot.eventbus.EventBus

abstract class BasePlayerActivity<VM : LifecycleViewModel, VB : ViewBinding> : BaseMVVMActivity<VM, VB>(), PlayerControlListener {
    /**
     * Current course shared by every step: read by getCourse, replaced by updateCourse and written
     * to saved state.
     */
    private var course: ICourse? = null
    private var createTime: Long = 0
    /**
     * Becomes true the first time showCourseContent passes its early return; after that,
     * non-refresh updates with an unchanged live status only merge data.
     */
    var initialized = false

    private var source: String? = null
    /**
     * Nullable, but it is unwrapped with !! when fragments are built and when state is saved, so
     * it must stay non-null.
     */
    protected var courseType: Int? = 0

    /**
     * Receives setPlaying and setFullScreen; those calls do nothing until onSwitchControl sets it.
     */
    var callback: PlayerControlListener? = null
    /**
     * Only set when a living course is shown; dispatchTouchEvent uses it.
     */
    protected var mainFragment: LiveRoomMainFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are filled before super.onCreate, so they are already set for anything
        // super.onCreate runs.
        if (savedInstanceState != null) {
            source = savedInstanceState.getString("source", "")
            course = savedInstanceState.getParcelable("courseLiveInfo")
            courseType = savedInstanceState.getInt("courseType", 0)

            //避免Fragment的状态恢复
            savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
        } else {
            val intent = intent
            source = intent.getStringExtra("source")
            course = intent.getParcelableExtra("courseLiveInfo")
            courseType = intent.getIntExtra("courseType", 0)
        }
        super.onCreate(savedInstanceState)
        createTime = System.currentTimeMillis()

        // When there is no network at creation, the subclass error view is shown at once.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showError()
        }
    }

    override fun loadData() {
        loadCourse(true)
    }

    fun loadCourse(isRefresh: Boolean) {
        // A null course also counts as empty here and reaches handleNoVideoUrl. For example, an
        // empty pull URL with a recorded URL shows the course, while both empty go to
        // handleNoVideoUrl.
        if (course?.livePullUrl().isNullOrEmpty()) {
            if (course?.recordedVideoUrl().isNullOrEmpty()) {
                handleNoVideoUrl()
            } else {
                course?.let { showCourse(it, isRefresh) }
            }
        } else {
            course?.let { showCourse(it, isRefresh) }
        }
        // Runs in every branch, even when the course is null.
        onCourseUpdated(course)
    }

    open fun onCourseUpdated(course: ICourse?) {

    }

    open fun prepareCourse(data: ICourse) {

    }

    fun getSource(): String {
        // Falls back to "other" when no source was supplied.
        return source ?: "other"
    }

    fun getCourse(): ICourse? {
        return course
    }

    fun getCreateTime(): Long = createTime

    fun applyTheme(theme: Theme) {
        LiveRoom.instance.applyTheme(theme)
    }

    fun isPlaybackType(): Boolean {
        // Any other value, including null, is neither playback nor live.
        return courseType == 1
    }

    fun isLiveType(): Boolean {
        return courseType == 0
    }

    /**
     * 如果网络无法连接，自动进入此回调
     */
    abstract fun showError()

    /**
     * 没有有效的视频信息[直播流/回放地址]
     */
    abstract fun handleNoVideoUrl()

    /**
     * 展示课堂
     *
     * @param newLiveRoom
     */
    open fun showCourse(newLiveRoom: ICourse, isRefresh: Boolean) {
        prepareCourse(newLiveRoom)

        newLiveRoom.liveEndTime()
        // A course that reports isLand gets the dark theme.
        val theme = if (newLiveRoom.isLand()) {
            Theme.DARK
        } else {
            Theme.NORMAL
        }
        applyTheme(theme)
        showCourseContent(newLiveRoom, isRefresh)
    }

    /**
     * Merges the new course with the stored one. Example: the new course has status 0 and number
     * 0, and the stored course has status 1 and number 35; the result has status 1 and number 35.
     */
    fun updateCourse(newCourse: ICourse) {
        if (newCourse.signUpStatus() != 1) {
            //没有预约状态，直接拿历史记录的
            newCourse.setCourseSignUpStatus(course?.signUpStatus())
        }
        if (newCourse.signUpNumber() == 0L) {
            //没有预约人数，直接拿历史记录的
            newCourse.setCourseSignUpNumber(course?.signUpNumber())
        }
        course = newCourse
    }

    open fun setControlsVisible(visibility: Boolean) {
    }

    fun showCourseContent(course: ICourse, isRefresh: Boolean) {
        //如果是手动刷新数据则一定会执行逻辑不会出现提前return情况
        if (!isRefresh) {
            // Parsed as (same status && initialized) || status -1. In either case the data is
            // merged and the current fragment is kept.
            if (this.course?.liveStatus() == course.liveStatus() && initialized || course.liveStatus() == -1) {
                updateCourse(course)
                return
            }
            // The status changed, so the course is merged and then rendered again.
            updateCourse(course)
        }
        // On a refresh, updateCourse is skipped, so the stored course keeps its old value while
        // the fragments receive the argument.
        initialized = true

        // The checks run in order: lock, then a period course or type 1, then a type 0 preview,
        // then living versus complete.
        if (course.isCourseLock()) {
            FragmentUtils.replaceInContainer(supportFragmentManager, LiveRoomLockFragment.newInstance(source ?: "", course, courseType!!), false)
            ToastUtils.showToast(ColorUtil.getString(this@BasePlayerActivity, R.string.live_have_lock_hint))
        } else if (course.isPeriod() || course.type() == 1) {
            setControlsVisible(false)
            FragmentUtils.replaceInContainer(supportFragmentManager, PreviousMainFragment.create(source ?: "", course, courseType!!), false)
        } else if (course.type() == 0 && course.isPreview()) {
            setControlsVisible(false)
            FragmentUtils.replaceInContainer(supportFragmentManager, LiveRoomReserveFragment.newInstance(source ?: "", course, courseType!!), false)
        } else {
            if (course.isLiving()) {
                setControlsVisible(false)
                mainFragment = LiveRoomMainFragment.newInstance(source ?: "", course, courseType!!)
                FragmentUtils.replaceInContainer(supportFragmentManager, mainFragment, false)
            } else {
                // This fragment receives the stored course, not the argument.
                FragmentUtils.replaceInContainer(supportFragmentManager, LiveRoomCompleteFragment.newInstance(this.course), false)
            }
        }
    }

    fun openCourse(course: ICourse) {
        // A non-refresh path: the same live status only merges data.
        showCourseContent(course, false)
    }

    override fun onSwitchControl(callback: PlayerControlListener) {
        this.callback = callback
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            // On finger lift, if the main fragment hides the keyboard for this touch height, the
            // event is not dispatched further.
            if (mainFragment?.hideKeyboardIfCovers(ev.rawY) == true) {
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setPlaying(isPlaying: Boolean) {
        callback?.setPlaying(isPlaying)
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun setFullScreen(isFullScreen: Boolean) {
        callback?.setFullScreen(isFullScreen)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the floating player idle once this screen is gone.
        FloatLivePlayer.getInstance()?.setIdleState(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("courseLiveInfo", course)
        outState.putString("source", source)
        // Throws if courseType was set to null.
        outState.putInt("courseType", courseType!!)
    }

    override fun onPause() {
        super.onPause()
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A pause caused by the screen turning off does not post the floating-video event.
        if (!pm.isScreenOn) return

        if (course != null) {
            // Only sent when a course is loaded.
            EventBus.getDefault().post(ShowFloatVideoEvent())
        }
    }

    override fun onResume() {
        super.onResume()

        FloatLivePlayer.getInstance()?.let {
            val floatPlayer = it
            // A floating player is handed the current course, and it is then marked idle either
            // way.
            if (floatPlayer.isFloating()) {
                FloatLivePlayer.getInstance()?.onCourseChanged(course)
            }
        }
        FloatLivePlayer.getInstance()?.setIdleState(true)

        StatusBarUtil.setStatusBarStyle(false, true, this)
    }

    interface PlayerEventListener {
        fun onPlayerEvent(event: SuperPlayerView?)
    }

    companion object {
        var currentCourseType: Int = 0
    }
}
