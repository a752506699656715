/*
 * Routing service that other modules look up by path to open live rooms, course playback and
 * download screens, and to read upload progress. Most launch paths first close any floating
 * players so only the new screen plays. The live room opens only after a login callback reports
 * success. Playback saves the course detail on a background thread before starting the activity on
 * the main thread. The upload repository is created lazily and is used only for progress queries.
 */
package com.soltetec.liveroom

import android.annotation.SuppressLint
import android.app.Instrumentation
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.login.core.LoginCallback
import app.login.core.LoginManager
import app.net.result.Resource
import app.common.ui.FloatingPlayerCloser
import app.course.type.FloatLivePlayer
import app.live.course.upload.UploadRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.SaveCourseInfoJsonManager
import com.soltetec.base.data.course.SectionBean
import com.soltetec.base.data.course.UpLoadProgressInfo
import com.soltetec.base.routerService.LiveRouterService
import com.soltetec.livecourse.ui.activity.CoursePlaybackActivity
import com.soltetec.liveroom.data.Course
import com.soltetec.liveroom.ui.AlriVanPlayerActivity
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Callers resolve this implementation through the router by this exact path.
 */
@Route(path = "/liveComponent/service/liveService")
class LiveRouterServiceImpl : LiveRouterService {
    /**
     * The repository is built only when manager is first read, so screens that never query upload
     * progress never create it.
     */
    private val managerLazy = lazy { UploadRepository() }
    private val manager: UploadRepository by managerLazy

    override fun openLiveRoom(
        context: Context,
        courseNo: String,
        lessonNo: String,
        type: String,
        source: String
    ) {
        LoginManager.toLogin(context, "", object : LoginCallback() {
            override fun onSuccess(result: Instrumentation.ActivityResult) {
                // This runs only after a successful login, and onCancel leaves the user on the
                // current screen.
                FloatingPlayerCloser.closeFloatingPlayers()
                PopularLiveRoomActivity.start(
                    context,
                    source,
                    Course(courseNo, lessonNo = lessonNo),
                    type.toInt()
                )
            }

            override fun onCancel() {
            }
        })
    }


    @Suppress("UNCHECKED_CAST")
    override fun getUploadProgress(bean: UpLoadProgressInfo?): MutableLiveData<Resource<String?>?> {
        // The generic cast is not checked at runtime, so a mismatched payload type surfaces only
        // when a value is read.
        return manager.uploadProgress(bean) as MutableLiveData<Resource<String?>?>
    }

    @SuppressLint("CheckResult")
    override fun openCoursePlayer(
        context: Context, courseDetailBean: CourseDetailBean?,
        sectionBean: SectionBean, source: String, index: Int
    ) {
        // The single emission runs the save on an io thread, then opens the player on the main
        // thread; if saving throws, the empty error handler swallows it and nothing opens.
        Observable.just("")
            .doOnNext {
                if (courseDetailBean != null) {
                    SaveCourseInfoJsonManager.getInstance()?.saveBean(courseDetailBean)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // courseNo is null when the bean or its courseInfo is null, and it is still
                    // passed on.
                    val courseNo = courseDetailBean?.courseInfo?.courseNo
                    CoursePlaybackActivity.start(context, source, courseNo, sectionBean.lessonNo, true)
                },
                {
                }
            )
    }

    override fun openCourseSection(
        context: Context, course: ICourse?,
        source: String, type: Int
    ) {
        FloatingPlayerCloser.closeFloatingPlayers()
        PopularLiveRoomActivity.start(context, source, course, type)
    }

    override fun downloadCourse(context: Context, course: ICourse) {
        FloatingPlayerCloser.closeFloatingPlayers()
        AlriVanPlayerActivity.start(context, course)
    }


    override fun refreshLive() {
        // Refreshing here only stops the floating player, and does nothing if no instance exists.
        FloatLivePlayer.getInstance()?.stopFloat()
    }

    override fun init(context: Context?) {

    }

}
