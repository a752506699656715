/*
 * Hosts a course room that plays either a live broadcast or a recorded lesson and keeps its screen
 * in step with the view model. Callers launch it through start, and prepareCourse then subscribes
 * live courses to push updates and posts the course key for the catalogue request. Course or
 * lesson numbers written into the view model trigger repository loads, and observeViewModel turns
 * their results into showCourse, openCourse or the error view. A pushed course update also
 * refetches the room or the lesson through onCourseUpdated. The broadcastEnterTracked flag ensures
 * that, across repeated showCourse calls, the playback entry event is sent only once per activity
 * instance.
 */
package com.soltetec.liveroom.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.config.ToastUtils
import app.live.status.PlayerControlListener
import live.room.tracking.EventTracker
import app.net.result.Resource
import app.net.result.observeOnSuccess
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.course.SaveCourseInfoJsonManager
import com.soltetec.liveroom.data.Course
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityPopularLiveRoomBinding
import com.soltetec.widget.text.ShapeTextView
import com.tencent.liteav.demo.play.SuperPlayerView

class PopularLiveRoomActivity : BasePlayerActivity<PopularLiveRoomViewModel, ActivityPopularLiveRoomBinding>(), PlayerControlListener {
    companion object {
        fun start(context: Context, source: String, course: ICourse?, courseType: Int) {
            val intent = Intent(context, PopularLiveRoomActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("courseType", courseType)
            intent.putExtra("courseLiveInfo", course)
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as an application or
            // service context, start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun showError() {
        viewBinding.pcContent.showError()
        // The error view is dereferenced with !!, so this relies on pcContent.showError() having
        // created it.
        with(viewBinding.pcContent.errorView!!) {
            val errorRefresh = findViewById<ShapeTextView>(R.id.error_view)
            val iconClose = findViewById<AppCompatImageView>(R.id.aiv_close)
            // Retry writes the current course number back into courseNoLiveData, which makes
            // liveRoomLiveData's switchMap run the room request again.
            errorRefresh.setOnClickListener { postCourseNo(getCourse()) }
            iconClose.setOnClickListener { finish() }
        }
        SuperPlayerView.releaseCache()
    }

    override fun handleNoVideoUrl() {
        viewBinding.pcContent.showEmpty()
    }

    fun reloadCourse(bean: ICourse) {
        showCourse(bean, false)
    }

    override fun showCourse(newLiveRoom: ICourse, reload: Boolean) {
        super.showCourse(newLiveRoom, reload)
        trackCourse()
    }

    /**
     * Only type 0 courses open a push subscription, while every course posts its course and lesson
     * numbers so the catalogue with the selected lesson is loaded.
     */
    override fun prepareCourse(bean: ICourse) {
        if (bean.type() == 0) {
            viewModel?.subscribeLiveRoom(bean)
        }
        viewModel?.postCourseKey(bean.courseNo(), bean.lesson())
    }

    /**
     * Set on the first playback showCourse so that later reloads or lesson switches do not repeat
     * the entry event.
     */
    private var broadcastEnterTracked = false

    fun trackCourse() {
        if (isPlaybackType() && !broadcastEnterTracked) {
            broadcastEnterTracked = true
            getCourse().let {
                EventTracker.trackBroadcastEnter(it, getSource())
            }
        }
    }

    fun postCourseNo(course: ICourse?) {
        // A null course posts null, which the view model's switchMap maps to no request, so no new
        // room result arrives.
        viewModel?.courseNoLiveData?.value = course?.courseNo()
    }

    override fun setControlsVisible(b: Boolean) {
        // Hiding the controls clears any pending evaluation question, and showing them leaves it
        // unchanged.
        if (!b) {
            viewModel!!.evaluationQuestionLiveData.value = null
        }
    }

    override fun onCourseUpdated(bean: ICourse?) {
        // Live rooms are refetched by course number and playback rooms by lesson number; if
        // neither type applies, the update is ignored.
        if (isLiveType()) {
            postCourseNo(getCourse())
        } else if (isPlaybackType()) {
            viewModel?.lessonNoLiveData?.value = getCourse()?.lesson()
        }
    }

    override fun observeViewModel() {
        viewModel?.let { vm ->
            vm.liveRoomLiveData.observe(this, Observer {
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        viewBinding.pcContent.showContent()
                        val room = it.data
                        // For a type 1 room, the single videoUrl is copied into both recorded
                        // fields, so a room with videoUrl "v" ends up with recordedVideoUrl and
                        // recordedVideoId both "v".
                        if (room.type == 1) {
                            room.recordedVideoUrl = room.videoUrl
                            room.recordedVideoId = room.videoUrl
                        }
                        reloadCourse(room)
                    }
                    // Only SUCCESS and ERROR are handled, so loading states and null resources
                    // leave the screen as it is.
                    Resource.Status.ERROR -> showError()
                    else -> {
                    }
                }
            })
            vm.courseLiveData.observe(this, Observer<ICourse> {
                // A pushed course that is currently living becomes type 0, and any other becomes
                // type 1, before it is opened.
                courseType = if (it.isLiving()) 0 else 1
                openCourse(it)
            })
            vm.lessonDetailLiveData.observe(this, Observer<Resource<Course>> {
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        val room = it.data
                        if (room.type == 1) {
                            room.recordedVideoUrl = room.videoUrl
                            room.recordedVideoId = room.videoUrl
                        }

                        viewBinding.pcContent.showContent()
                        showCourse(room, false)
                    }
                    Resource.Status.ERROR -> {
                        // A token-expired error also shows a toast with the server message, or a
                        // fixed permission message when that is null or empty, before the usual
                        // error view.
                        if (it.isTokenExpired()) {
                            ToastUtils.showToastText(if (it.message.isNullOrEmpty()) "您还没有权限观看哦~" else it.message)
                        }
                        showError()
                    }
                    else -> {
                    }
                }
            })
            vm.courseDetailLiveData.observe(this, CourseDetailObserver(this))
        }
    }

    /**
     * Marks the lesson whose lessonNo equals the current course's lesson as selected and clears
     * every other lesson's flag, then saves the bean. If getCourse() returns null, no lesson
     * matches, so all of them end up unselected. The bean is saved even when data is null.
     */
    private class CourseDetailObserver constructor(private val activity: PopularLiveRoomActivity) : Observer<Resource<CourseDetailBean>> {
        override fun onChanged(t: Resource<CourseDetailBean>) {
            t.observeOnSuccess {
                if (t.data != null) {
                    t.data.catalogLesson?.forEach {
                        it.lessonList?.forEach { lessonItem ->
                            val lessonIndex = lessonItem.lessonNo
                            val lessonIndexIsSelected = lessonIndex == activity.getCourse()?.lesson()
                            lessonItem.isSelected = lessonIndexIsSelected
                        }
                    }
                }

                //保存视频课程信息
                SaveCourseInfoJsonManager.getInstance()?.saveBean(t.data)
            }
        }
    }


    override fun trackPageView() {
        // The exit event is sent only for playback rooms, and a null courseType is reported as 0.
        if (isPlaybackType()) {
            getCourse().let {
                EventTracker.trackBroadcastExit(it, courseType ?: 0, getCreateTime())
            }
        }
    }
}
