/*
 * Handles taps and data loading for lists of course items. onCourseClick combines the item's
 * preview, living, ending, period and sign-up flags with the login state to decide whether to open
 * the course, sign up, show a toast or start login. signUpCourse and the login callback report
 * back through statusLiveData, successLiveData and refreshLiveData. requestCourses pages through
 * plan and playback items, and only the first page resets and records the counts.
 */
package com.soltetec.home.main.ui.viewmodel

import android.app.Instrumentation
import androidx.lifecycle.MutableLiveData
import app.login.core.LoginCallback
import app.login.core.LoginManager
import app.net.result.Resource
import app.router.service.RouterServices
import app.config2.AppInfo
import app.config.ToastUtils
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.event.CommonCourseStatusEvent
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import home.api.ApiProvider
import java.util.ArrayList

class CommonCourseViewModel : LifecycleViewModel() {
    val refreshLiveData = MutableLiveData<Int>()
    val statusLiveData = MutableLiveData<Resource<Any>>()
    val successLiveData = MutableLiveData<Int>()
    /**
     * Holds the total from the latest first-page response and is sent as oldCount on every
     * request.
     */
    private var total = 0
    var loadedCount = 0

    fun onCourseClick(data: ICourse, isReport: Boolean) {
        // A preview opened without reporting skips the login check entirely.
        if (data.isPreview() && !isReport) {
            //如果是预告课直接打开课程
            openCourseRoute(data)
        } else if (AppInfo.isLogin()) {
            //登录后
            if (isReport && (data.isPreview() || data.isLiving())) {
                //报名预告课 或者 进入直播
                if (!data.isSignUp()) {
                    signUpCourse(data)
                } else if (data.isSignUp() && data.isLiving()) {
                    openCourseRoute(data) //已报名并且直播中可进入
                }
            } else if (data.isLiving() && !data.isSignUp()) {
                //未报名去报名
                ToastUtils.showToast("点击报名后可进入直播")
            } else if (((data.isLiving() && data.isSignUp())
                            || data.isEnding())
                    || data.isPeriod()) {
                //直播中并且已经报名（或者录播课）可进入直播
                //直接打开
                openCourseRoute(data)
            }
        } else {
            // When no activity is found, neither login nor the refresh happens.
            findActivity()?.let {
                LoginManager.toLogin(it, "", object : LoginCallback() {
                    override fun onSuccess(result: Instrumentation.ActivityResult) {
                        refreshLiveData.value = 1 //通知ui, 刷新显示
                    }

                    override fun onCancel() {}
                })
            }
        }
    }

    fun requestCourses(type: Int, page: Int): Observable<List<Any>> {
        if (page == 1) {
            loadedCount = 0
        }
        // total is read when the request is built, before doOnNext runs, so page 1 sends the total
        // from the previous first-page load, which is 0 the first time.
        return ApiProvider.api.getPlanAndPlayback(type, page, oldCount = total)
                .doOnNext { result ->
                    if (page == 1) {
                        total = result.data.total
                        loadedCount = result.data.count
                    }
                }
                .map<List<Any>> { result ->
                    if (result.isNewSuccess && !result.data.data.isNullOrEmpty()) {
                        result.data.data
                    } else {
                        ArrayList()
                    }
                }
    }

    /**
     * 打开直播间
     */
    fun openCourseRoute(course: ICourse) {
        findActivity()?.let {
            RouterServices.liveRouter?.openCourseSection(
                    it,
                    course,
                    "",
                    0
            )
        }
    }

    /**
     * 课程报名
     */
    fun signUpCourse(course: ICourse) {
        // Loading is shown first, and both the result and any stream error are delivered on the
        // main thread, where setting LiveData values is allowed.
        statusLiveData.value = Resource.loading(null)
        ApiProvider.api.signUpLiveCourse(course.courseNo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<Any> ->
                    if (result.isNewSuccess) {
                        EventBus.getDefault()
                                .post(CommonCourseStatusEvent(
                                        "course_plan_page",
                                        course.courseNo(),
                                        course.courseName()
                                ))
                        statusLiveData.value = Resource.success(result.data)
                        successLiveData.value = 1
                    } else {
                        // Non-success responses and thrown errors end in the same error Resource,
                        // so observers cannot tell them apart.
                        statusLiveData.value = Resource.error(null, null, 0)
                    }
                }, Consumer { statusLiveData.value = Resource.error(null, null, 0) })
    }
}
