/*
 * Acts as a short-lived hop between screens: it reads a navigation message and a source tag from
 * its intent, asks its view model about the course, and opens a course detail, live or playback
 * screen. start packs the message and source, and initIntent unpacks them. handleNavigation picks
 * a view-model request from the message's navigationType. The observers attached in bindViewModel
 * react to the view model's results, and each route method finishes this activity after opening
 * the next screen. The lifecycle overrides wrap their super calls with tracing hooks.
 */
package com.nortevio.arch.transferstation.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import app.net.result.Resource
import app.net.result.observeOnSuccess
import app.router.RouteType
import app.router.service.RouterServices
import app.router2.ARouterHelper
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.nortevio.arch.transferstation.viewmodel.JumpTransferStationViewModel
import com.nortevio.uiframework.databinding.UiframeworkActivityJumpTransferStationBinding
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.data.Course
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.SectionBean
import com.soltetec.base.navigation.NuggetNavigationMessage

@NBSInstrumented
class JumpTransferStationActivity : BaseMVVMActivity<JumpTransferStationViewModel, UiframeworkActivityJumpTransferStationBinding>() {

    companion object {
        private const val MESSAGE_KEY = "message"
        private const val SOURCE_KEY = "source"
        private const val COURSE_NO_KEY = "courseNo"
        private const val LESSON_NO_KEY = "lessonNo"

        /**
         * A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
         * added before starting. A null message is still put into the intent, and handleNavigation
         * then makes no request.
         */
        fun start(context: Context, message: NuggetNavigationMessage?, source: String?) {
            val intent = Intent(context, JumpTransferStationActivity::class.java)
            intent.putExtra(MESSAGE_KEY, message)
            intent.putExtra(SOURCE_KEY, source)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Filled in initIntent and read by the observers and route methods. When it is null, every
     * extras lookup yields null, so routes receive a null course number.
     */
    private var message: NuggetNavigationMessage? = null
    private var source: String? = null

    /**
     * Handles the courseIdAuthority result from the CLASS_LIST_DETAIL flow. A true value goes to
     * the course detail route path, and false goes to the course router service.
     */
    private class BooleanResultObserver(private val activity: JumpTransferStationActivity) : Observer<Resource<Boolean>> {
        override fun onChanged(it: Resource<Boolean>) {
            it.observeOnSuccess {
                if (it.data) {
                    activity.routeToCourseDetail()
                } else {
                    activity.routeToCourseService()
                }
            }
        }
    }

    /**
     * Handles courseNameAuthority from the COURSE_DETAIL_PLAY flow. A true value hands the course
     * and lesson numbers to the view model instead of routing here, and false goes to the course
     * router service.
     */
    private class CourseLessonObserver(private val model: JumpTransferStationViewModel, private val activity: JumpTransferStationActivity)
        : Observer<Resource<Boolean>> {
        override fun onChanged(it: Resource<Boolean>) {
            it.observeOnSuccess {
                if (it.data) {
                    // A missing course or lesson number becomes an empty string, so the pair never
                    // holds null.
                    model.jumpParams.value = Pair(activity.message?.extras?.get(COURSE_NO_KEY) ?: "",
                            activity.message?.extras?.get(LESSON_NO_KEY) ?: "")
                } else {
                    activity.routeToCourseService()
                }
            }
        }
    }

    // Opens the lesson named in the message; falls back to the course detail page when it is not found.
    private class CourseDetailObserver(private val activity: JumpTransferStationActivity): Observer<Resource<CourseDetailBean>> {
        override fun onChanged(it: Resource<CourseDetailBean>) {
            it.observeOnSuccess {
                // This stays true until a matching lesson is routed. The check at the end sends
                // any unmatched case to course detail.
                var notFind = true
                // An invalid course skips the lesson search entirely.
                if (it.data?.isCourseInvalid() == true) {
                    activity.routeToCourseDetail()
                    return@observeOnSuccess
                }
                val lessonNo = activity.message?.extras?.get(LESSON_NO_KEY)
                // With no lesson number in the message this goes to the course detail page.
                if (lessonNo.isNullOrEmpty()) {
                    activity.routeToCourseDetail()
                    return@observeOnSuccess
                }
                it.data?.catalogLesson?.let { catalogs ->
                    for (catalog in catalogs) {
                        // Once a lesson is routed, the remaining catalogs are not scanned.
                        if (!notFind) {
                            break
                        }
                        catalog.lessonList?.let { items ->
                            for (item in items) {
                                if (lessonNo == item.lessonNo) {
                                    // A lesson whose number matches counts only when the course
                                    // has a start-time check or islittleBoy is true. Otherwise the
                                    // scan moves on, and without another accepted match the flow
                                    // ends at course detail.
                                    if (it.data?.hasCheckStartTime() == true
                                        || it.data?.courseInfo?.islittleBoy() == true) {
                                        lessonNo.let {
                                            notFind = false
                                        }
                                        when {
                                            item.isLock -> {
                                                activity.routeToCourseDetail()
                                            }
                                            item.isLiving() || item.isPreview() -> {
                                                activity.routeToLive(item)
                                            }
                                            else -> {
                                                // Here it.data is non-null, because catalogLesson
                                                // was reached through it.
                                                activity.routeToPlayback(it.data!!, item)
                                            }
                                        }
                                    } else {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                }
                if (notFind) {
                    activity.routeToCourseDetail()
                }
            }
        }
    }

    /**
     * viewModel is asserted non-null, so a missing view model throws here. The observer is bound
     * to this activity's lifecycle.
     */
    private fun observeStatus() {
        viewModel!!.courseIdAuthority.observe(this, BooleanResultObserver(this))
    }

    /**
     * Both observers share this activity as lifecycle owner. The lesson observer also gets the
     * view model so it can write jumpParams.
     */
    private fun observeActions() {
        viewModel?.apply {
            courseNameAuthority.observe(
                this@JumpTransferStationActivity,
                CourseLessonObserver(this, this@JumpTransferStationActivity)
            )
            courseDetail.observe(this@JumpTransferStationActivity, CourseDetailObserver(this@JumpTransferStationActivity))
        }
    }

    private fun routeToCourseService() {
        // The "courseNo" literal is the same key as COURSE_NO_KEY. If courseRouter is null,
        // nothing opens, but the activity still finishes.
        RouterServices.courseRouter?.openCourseDetail(this, message?.extras?.get("courseNo"), source ?: "")
        this.finish()
    }

    /**
     * Routes by the path "/course/detail" with the course number as a string argument. Like every
     * route here, it finishes the activity afterwards.
     */
    private fun routeToCourseDetail() {
        ARouterHelper.buildPostcard("/course/detail")
            .withString("courseNo", message?.extras?.get(COURSE_NO_KEY))
            .navigation()
        this.finish()
    }

    private fun routeToLive(bean: SectionBean) {
        // toCourse returns non-null for a non-null bean, so the assertion holds for this caller.
        RouterServices.liveRouter?.openCourseSection(this, bean.toCourse()!!, source ?: "", 1)
        this.finish()
    }

    private fun routeToPlayback(bean: CourseDetailBean, sectionBean: SectionBean) {
        RouterServices.liveRouter?.openCoursePlayer(this, bean, sectionBean, source ?: "", 1)
        this.finish()
    }

    /**
     * Maps a lesson to a Course, returning null for a null receiver. A null courseNo becomes an
     * empty string, and type is fixed at 1. When the section's type is 1, the recorded video URL
     * and id come from videoUrl and videoId; any other type keeps the recorded fields.
     */
    private fun SectionBean?.toCourse(): Course? {
        return this?.run {
            Course(
                courseNo = this@run.courseNo ?: "",
                name = lessonName,
                liveImage = this@run.liveImage,
                startTime = this@run.startTime,
                endTime = endTime,
                livePullUrl = this@run.livePullUrl,
                type = 1,
                livePushType = this@run.livePushType,
                recordedVideoUrl =
                    if (this@run.type == 1) this@run.videoUrl else this@run.recordedVideoUrl,
                recordedVideoId =
                    if (this@run.type == 1) this@run.videoId else this@run.recordedVideoId,
                periodNo = this@run.periodNo,
                lessonNo = this@run.lessonNo,
                learnedTime = this@run.learnedTime,
                liveType = this@run.type,
                sort = this@run.sort,
                liveStatus = this@run.liveStatus,
                pushFlowLineList = this@run.pushFlowLineList,
                courseWareUrl = this@run.courseWareUrl,
                currentLessonHomework = this@run.currentLessonHomework,
                afterClassEvaluation = this@run.afterClassEvaluation
            )
        }
    }

    /**
     * No default action is taken; all work starts from handleNavigation.
     */
    override fun onDefaultAction() {
    }

    override fun bindViewModel() {
        observeStatus()
        observeActions()
    }

    /**
     * The keys match those written by start. A missing extra leaves the field null.
     */
    override fun initIntent() {
        message = intent.getParcelableExtra(MESSAGE_KEY)
        source = intent.getStringExtra(SOURCE_KEY)
    }

    /**
     * Only the two listed types trigger a request. Any other type, or a null message, starts
     * nothing and triggers no route.
     */
    override fun handleNavigation() {
        when (message?.navigationType) {
            RouteType.CLASS_LIST_DETAIL -> {
                viewModel!!.setCourseId(message?.extras?.get(COURSE_NO_KEY))
            }
            RouteType.COURSE_DETAIL_PLAY -> {
                viewModel!!.setCourseName(message?.extras?.get(COURSE_NO_KEY))
            }
            else -> {
            }
        }
    }

    /**
     * Tracing starts before super so that the whole creation is measured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The key press is reported to instrumentation before the normal handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The restart, resume and start overrides bracket their super calls with begin and end
     * instrumentation events.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * The stop is reported to the state monitor before super runs.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
