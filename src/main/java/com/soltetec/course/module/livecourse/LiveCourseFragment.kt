/*
 * Shows a pager of live courses and turns card taps and sign-up button taps into a sign-up
 * request, room entry or a login prompt. The list comes from the view model's courseList and is
 * reloaded on start, after login or sign-up, on course-status and login events, and on navigation
 * callbacks. Sign-up shows a progress dialog while loading and a notice dialog on success.
 */
package com.soltetec.course.module.livecourse

import app.course.track.onBroadcastLessonButtonClick
import app.course.track.onBroadcastLessonCardClick
import app.course.track.onPlaybackClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.event.CommonCourseStatusEvent
import com.soltetec.base.data.event.LoginStatusChangedEvent
import com.soltetec.course.databinding.CourseFragmentLivePagerBinding
import live.room.dialog.LoadingDialog
import live.room.dialog.NoticeDialog
import app.ui.util.eventbus.EventBusUtils
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.config2.AppInfo
import app.login.core.build
import app.login.core.LoginManager
import app.net.result.Resource
import app.router.callback.NavigationCallback
import app.router.service.RouterServices
import app.config.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Live course pager fragment.
 *
 * Handles course sign-up, live room entry, refresh on login or course
 * status changes, and the sign-up loading and notice dialogs.
 */
@Route(path = "/course/live_course")
class LiveCourseFragment : BaseMVVMFragment<LiveCourseViewModel, CourseFragmentLivePagerBinding>(),
    NavigationCallback {

    /**
     * Notice dialog shown after a successful sign-up; showLoadingDialog creates it on first use
     * and reuses it afterwards.
     */
    var loadingDialog: NoticeDialog? = null

    /**
     * Progress dialog for a pending sign-up, built lazily because requireContext needs the
     * fragment to be attached.
     */
    private val signUpDialog by lazy {
        LoadingDialog(requireContext()).apply { setMessage("报名中") }
    }

    override fun initListeners() {
        // Both callbacks go through onCourseClick: true marks the sign-up button, false a card
        // tap, which changes how the course is handled.
        viewBinding.pager.clickSignUpListener = { course, _ ->
            onCourseClick(course, true)
        }

        viewBinding.pager.clickItemListener = { course, _ ->
            onCourseClick(course, false)
        }
    }

    override fun initData() {
        EventBusUtils.register(this)
        viewModel.refreshCourses()
        NavigationCallback.callbackHolder.bindToLifecycle(this, this)
    }

    override fun initViewModel() {
        // A null result, or a status other than SUCCESS or ERROR, leaves the pager as it is.
        viewModel.courseList.observe(this) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    val courses = result.data
                    // A null or empty list hides the pager instead of showing it empty.
                    if (!courses.isNullOrEmpty()) {
                        viewBinding.pager.show()
                        viewBinding.pager.updateCourses(courses)
                    } else {
                        viewBinding.pager.hide()
                    }
                }

                Resource.Status.ERROR -> viewBinding.pager.hide()
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun courseStatus(event: CommonCourseStatusEvent?) {
        // Tracking runs only for a non-null event, but the list is refreshed either way.
        event?.let {
            onBroadcastLessonButtonClick(event.source, event.curseNo, event.title)
        }
        viewModel.refreshCourses()
    }

    // Item clicks on preview courses open the room directly; everything else needs a login first.
    fun onCourseClick(course: ICourse, showToast: Boolean) {
        if (course.isPreview() && !showToast) {
            enterLiveRoom(course)
        } else {
            // When not logged in, this opens login and runs initData after it succeeds, which
            // reloads the list; the click itself is not repeated.
            if (!AppInfo.isLogin()) {
                LoginManager.toLogin(
                    requireContext(), "main_live_course",
                    build { setOnLoginOk { initData() } }
                )
                return
            }
            handleLiveCourseClick(showToast, course)
        }
    }

    private fun enterLiveRoom(course: ICourse) {
        onBroadcastLessonCardClick(course.courseNo(), course.courseName())
        RouterServices.liveRouter?.openCourseSection(requireContext(), course, "", 0)
    }

    override fun onNavigate() {
        viewModel.refreshCourses()
    }

    private fun handleLiveCourseClick(showToast: Boolean, course: ICourse) {
        // Traced cases: the button on a live course not yet joined calls signUpCourse, and on a
        // joined live course it enters the room; on a joined preview course it does nothing. A
        // card tap on an unjoined live course only shows a toast. A button tap on an ended or
        // period course falls through to the last branch and enters the room.
        if (showToast && (course.isPreview() || course.isLiving())) {
            if (!course.isSignUp()) {
                signUpCourse(course)
                onBroadcastLessonButtonClick(
                    "main_broadcast_lesson_card", course.courseNo(), course.courseName()
                )
            } else if (course.isSignUp() && course.isLiving()) {
                enterLiveRoom(course)
            }
        } else if (course.isLiving() && !course.isSignUp()) {
            ToastUtils.showToast("点击报名后可进入直播")
        } else if ((course.isLiving() && course.isSignUp()) || course.isEnding() || course.isPeriod()) {
            // Period courses are also tracked as a playback click before the room opens.
            if (course.isPeriod()) {
                onPlaybackClick(
                    "main_live_lesson_card", course.courseNo(), course.courseName()
                )
            }
            enterLiveRoom(course)
        }
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = NoticeDialog(requireContext(), 1)
        }
        loadingDialog?.show()
    }

    private fun signUpCourse(course: ICourse) {
        viewModel.signUp(course.courseNo()).observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.LOADING -> {
                    // The isShowing check keeps repeated LOADING emissions from calling show
                    // again.
                    if (!signUpDialog.isShowing) signUpDialog.show()
                }
                Resource.Status.SUCCESS -> {
                    // Reloads the list so the card shows the new sign-up state before the notice
                    // dialog appears.
                    initData()
                    signUpDialog.dismiss()
                    showLoadingDialog()
                }
                Resource.Status.ERROR -> {
                    signUpDialog.dismiss()
                    ToastUtils.showToast("报名失败")
                }
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginStatusChangedEvent?) {
        viewModel.refreshCourses()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBusUtils.unregister(this)
    }
}
