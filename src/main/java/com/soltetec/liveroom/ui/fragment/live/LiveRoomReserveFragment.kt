/*
 * Shows the waiting screen for a live course that has not started yet, with a countdown, course
 * name, start time, cover image, a remind button and the number of people signed up. The course,
 * source and course type come from the arguments; initView reads course, so it needs
 * parseArguments to have run first. observeData puts the course number into the view model, which
 * loads the course details; ListenerDataCallback then replaces course and redraws the buttons. A
 * remind tap opens login and sets needSignUp; the next details result then signs up, and
 * SignUpObserver shows the signed-up state and posts a course status event.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.app.Instrumentation
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import live.room.util.formatCount
import live.room.util.DateFormatter
import app.net.result.Resource
import app.login.core.LoginCallback
import app.login.core.LoginManager
import live.room.tracking.EventTracker
import app.config.ToastUtils
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bumptech.glide.Glide
import com.soltetec.base.data.course.ICourse
import com.soltetec.base.data.event.CommonCourseStatusEvent
import com.soltetec.liveroom.data.Course
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentLiveRoomReserveBinding
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import org.greenrobot.eventbus.EventBus

/**
 * Description:直播间直播预约界面
 *
 */
class LiveRoomReserveFragment : BaseMVVMFragment<LiveRoomReserveVM, FragmentLiveRoomReserveBinding>() {

    companion object {
        /**
         * The Bundle keys here must match the ones parseArguments reads back.
         */
        fun newInstance(source: String, course: ICourse, courseType: Int): LiveRoomReserveFragment {
            return LiveRoomReserveFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putParcelable("live_room", course)
                    putInt("courseType", courseType)
                }
            }
        }
    }

    private var course: ICourse? = null

    private var source: String? = null

    /**
     * Set only by SignUpObserver after a successful sign-up. The remind tap is ignored while the
     * course reports signed up and this flag is false.
     */
    private var signedUp = false

    private var courseType = 0

    /**
     * Set after login succeeds and read by ListenerDataCallback, which clears it on every details
     * result, so only the next result can trigger a sign-up.
     */
    private var needSignUp = false

    override fun initView() {
        withViewModel {
            startCountdown(course)
            // Type 1 carries hour, minute and second strings for a tick; type 2 means the timer
            // finished and shows zeros. Any other type is ignored.
            countdownLiveData.observe(this@LiveRoomReserveFragment) { data ->
                val includeCountdown = viewBinding.includeCountdown
                val duration = data.second
                val type = data.first
                when (type) {
                    1 -> {
                        includeCountdown.tvHour.text = duration.first
                        includeCountdown.tvMinute.text = duration.second
                        includeCountdown.tvSecond.text = duration.third
                    }
                    2 -> {
                        includeCountdown.tvHour.text = "00"
                        includeCountdown.tvMinute.text = "00"
                        includeCountdown.tvSecond.text = "00"
                    }
                }
            }
        }
        viewBinding.apply {
            tvPeriodName.text = course?.courseName()
            tvStartTime.text = DateFormatter.formatTodayTime(course?.liveStartTime())

            ivClose.setOnClickListener {
                activity?.finish()
            }

            //立即提醒
            tvRemind.setOnClickListener {
                course?.let {
                    if (it.isSignUp() && !signedUp) {
                        return@let
                    }
                    EventTracker.trackSubscribeClick(it)
                    // After login, setting the course number asks for the details again. Sign-up
                    // is not sent here but waits for those details in ListenerDataCallback.
                    LoginManager.toLogin(requireContext(), "", object : LoginCallback() {
                        override fun onSuccess(result: Instrumentation.ActivityResult) {
                            needSignUp = true
                            viewModel.courseNoLiveData.value = course?.courseNo()
                        }

                        override fun onCancel() {

                        }
                    })
                }
            }

            Glide.with(this@LiveRoomReserveFragment)
                .load(course?.coverImage())
                .transform(ColorFilterTransformation(0xD1000000.toInt()))
                .into(image)

            course?.let {
                updateReserveViews(tvRemind, tvReserveNum)
                // Course type 1 makes both views unclickable, and observeData skips the details
                // request for it.
                if (courseType == 1) {
                    tvRemind.isClickable = false
                    tvReserveNum.isClickable = false
                }
            }

        }
        observeData()
    }

    override fun parseArguments() {
        arguments?.let {
            course = it.getParcelable("live_room")
            source = it.getString("source")
            courseType = it.getInt("courseType", 0)
        }
    }

    override fun trackScreen() {
        EventTracker.trackWaitPlayEnter(course, source)
    }

    /**
     * Does nothing when course is null. The button style and text change only for preview courses,
     * but the signed-up count is always rewritten; a null or empty formatted count shows as "0".
     */
    private fun updateReserveViews(remindTextView: TextView, reserveNumTextView: TextView) {
        course?.let { course ->
            if (course.isPreview()) {
                if (course.isSignUp()) {
                    remindTextView.setBackgroundResource(R.drawable.live_room_concern_bg_gradient2)
                    remindTextView.text = resources.getString(R.string.live_already_bm)
                } else {
                    remindTextView.setBackgroundResource(R.drawable.live_room_concern_bg_gradient)
                    remindTextView.text = resources.getString(R.string.live_live_bm)
                }
            }
            val count = course.signUpNumber().formatCount()
            reserveNumTextView.text = getString(R.string.live_num_already_bm, if (count.isNullOrEmpty()) {
                "0"
            } else {
                course.signUpNumber().formatCount()
            })
        }
    }

    private fun observeData() {
        viewModel.courseDetailLiveData.observe(this, ListenerDataObserver(this))
        course?.let {
            if (courseType != 1) {
                // This first course number starts the details request through the view model's
                // switchMap.
                viewModel.courseNoLiveData.value = it.courseNo()
            }
        }
    }

    /**
     * Each call starts a new request and adds a new observer, bound to the fragment's lifecycle,
     * to its LiveData.
     */
    private fun signUp() {
        course?.let { course ->
            viewModel.signUpCourse(course.courseNo()).observe(this, SignUpObserver(course, this))
        }
    }

    /**
     * Passed to dispatchCallbacks next to ListenerDataCallback; its call does nothing.
     */
    private object EmptyLoadingCallback : Resource.Action2 {
        override fun call() = Unit
    }

    private object EmptyErrorCallback : Resource.Action2 {
        override fun call() = Unit
    }

    /**
     * course becomes resource.data. If that is null, updateReserveViews leaves the views as they
     * are and the sign-up check fails. Sign-up runs only when a login has just succeeded and the
     * fresh course is a preview that is not yet signed up.
     */
    private class ListenerDataCallback(private val fragment: LiveRoomReserveFragment, private val resource: Resource<Course>) : Resource.Action2 {
        override fun call() {
            fragment.course = resource.data
            fragment.updateReserveViews(fragment.viewBinding.tvRemind, fragment.viewBinding.tvReserveNum)
            //订阅强依赖拉取课程详情接口，若为未订阅状态，则在课程详情返回后，如果在需要订阅状态，进行订阅
            if (fragment.needSignUp && fragment.course?.isPreview() == true && fragment.course?.isSignUp() == false) {
                fragment.signUp()
            }
            fragment.needSignUp = false
        }
    }


    private class ListenerDataObserver(private val fragment: LiveRoomReserveFragment) : Observer<Resource<Course>> {
        override fun onChanged(resource: Resource<Course>) {
            resource.dispatchCallbacks(EmptyLoadingCallback, ListenerDataCallback(fragment, resource), EmptyErrorCallback)
        }
    }


    /**
     * Success shows the signed-up look without reloading the details, and ERROR shows a toast.
     * Null and any other status are ignored.
     */
    private class SignUpObserver(private val course: ICourse, private val fragment: LiveRoomReserveFragment) : Observer<Resource<Any>> {
        override fun onChanged(resource: Resource<Any>?) {
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    fragment.viewBinding.apply {
                        tvRemind.setBackgroundResource(R.drawable.live_room_concern_bg_gradient2)
                        tvRemind.text = fragment.resources.getString(R.string.live_already_bm)
                        // The shown count is the course's stored number plus one; for example, 99
                        // stored gives formatCount of 100.
                        val count = (course.signUpNumber() + 1).formatCount()
                        tvReserveNum.text = fragment.getString(R.string.live_num_already_bm, if (count.isNullOrEmpty()) {
                            "0"
                        } else {
                            (course.signUpNumber() + 1).formatCount()
                        })
                        fragment.signedUp = true
                        // Posts the "wait_play" status with this course's number and name on the
                        // default EventBus.
                        EventBus.getDefault().post(CommonCourseStatusEvent("wait_play", course.courseNo(), course.courseName()))
                    }
                }
                Resource.Status.ERROR -> ToastUtils.showToast("报名失败")
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's timer so it no longer posts ticks to countdownLiveData.
        viewModel.cancelCountdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
