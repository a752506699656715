/*
 * Gives the reserve screen three separate LiveData sources: a sign-up request, course details and
 * a countdown. Setting courseNoLiveData switches courseDetailLiveData to a fresh repository load
 * for that number. startCountdown runs a one-second CountDownTimer until the course's live start
 * time and posts each tick to countdownLiveData as a type and three time strings. The timer is
 * kept in a field so a restart or cancelCountdown can stop it.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.os.CountDownTimer
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import app.core.live.room.api.LiveApiFactory
import live.room.course.CourseRepository
import live.room.util.TimeUtils
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.ICourse
import com.soltetec.liveroom.data.Course
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class LiveRoomReserveVM : LifecycleViewModel() {

    private var countDownTimer: CountDownTimer? = null

    /**
     * The page argument is ignored; each request signs up only the given course number.
     */
    private class SignUpRequest(private val courseNo: String) : RemoteDataFetcher<Any>() {
        override fun createObservable(page: Int): Observable<Result<Any>> {
            return LiveApiFactory.courseLiveApi.signUp(courseNo)
        }
    }

    fun signUpCourse(courseNo: String): MutableLiveData<Resource<Any>> {
        return SignUpRequest(courseNo).getLiveData()
    }

    var courseNoLiveData = MutableLiveData<String>()
        private set

    /**
     * Each new course number swaps the source to a new repository LiveData. A null number maps to
     * null, which leaves no source attached.
     */
    val courseDetailLiveData: LiveData<Resource<Course>> = Transformations.switchMap(courseNoLiveData, CourseDetailMapper)

    object CourseDetailMapper : Function<String, LiveData<Resource<Course>>> {
        override fun apply(input: String?): LiveData<Resource<Course>>? {
            return input?.let { courseNo ->
                CourseRepository().getCourse(courseNo)
            }
        }
    }

    /**
     * Does nothing for a null course or a start time already reached. For example, a start 90000
     * ms from now gives a 90 s timer ticking every second. Any earlier timer is cancelled before
     * it is replaced.
     */
    fun startCountdown(course: ICourse?) {
        if (course == null) {
            return
        }
        val countdown = course.liveStartTime() - System.currentTimeMillis()
        if (countdown <= 0) {
            return
        }
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val split = TimeUtils.formatMillisToTime(millisUntilFinished, false).split(":")
                // A formatted time with fewer than three colon-separated parts posts nothing for
                // that tick.
                if (split.size >= 3) {
                    val data: Pair<Int, Triple<String, String, String>> = Pair(1, Triple(split[0], split[1], split[2]))
                    countdownLiveData.value = data
                }
            }

            override fun onFinish() {
                // The empty strings are never shown; the fragment writes "00" for type 2.
                val data: Pair<Int, Triple<String, String, String>> = Pair(2, Triple("", "", ""))
                countdownLiveData.value = data
            }
        }
        countDownTimer?.start()
    }

    val countdownLiveData = MutableLiveData<Pair<Int, Triple<String, String, String>>>()

    fun cancelCountdown() {
        countDownTimer?.cancel()
    }
}
