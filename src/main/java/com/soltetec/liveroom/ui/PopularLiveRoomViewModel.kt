/*
 * Holds the course room's state as LiveData triggers. A course number, a lesson number or a course
 * key written here drives a switchMap that fetches the room, the lesson or the course detail. A
 * push subscription feeds updated courses into courseLiveData, and onDestroy releases that
 * subscription.
 */
package com.soltetec.liveroom.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.course.data.CourseRepository as CourseDetailRepository
import live.room.course.CourseRepository
import app.live.mqtt.LiveMessageListener
import app.live.mqtt.RequestBuilder
import app.live.mqtt.Subscription
import app.net.result.Resource
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.ICourse
import com.soltetec.liveroom.data.LiveEvaluationQuestion

class PopularLiveRoomViewModel : LifecycleViewModel() {
    var disposable: Subscription? = null
    var repository = CourseRepository()

    var courseNoLiveData = MutableLiveData<String>()
    var lessonNoLiveData = MutableLiveData<String>()
    val courseKeyLiveData = MutableLiveData<Pair<String, String>>()
    val courseLiveData = MutableLiveData<ICourse>()
    val evaluationQuestionLiveData = MutableLiveData<LiveEvaluationQuestion?>()

    /**
     * Each new course number swaps in a fresh request as the source, while null removes the source
     * so observers keep their last value.
     */
    val liveRoomLiveData = Transformations.switchMap(courseNoLiveData) {
        it?.let {
            repository.getCourse(it)
        }
    }
    val lessonDetailLiveData = Transformations.switchMap(lessonNoLiveData) {
        it?.let {
            repository.getLesson(it)
        }
    }
    var loadingData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = loadingData

    val courseDetailLiveData = Transformations.switchMap(courseKeyLiveData, CourseDetailMapper.instance)

    /**
     * postValue allows calls from any thread, and if several keys are posted before the main
     * thread runs, only the last one is delivered.
     */
    fun postCourseKey(courseNo: String, lessonNo: String) {
        courseKeyLiveData.postValue(Pair(courseNo, lessonNo))
    }


    override fun onDestroy() {
        super.onDestroy()
        disposable?.release()
    }

    fun setLoading(value: Boolean) {
        loadingData.value = value
    }

    fun subscribeLiveRoom(course: ICourse) {
        // An already connected subscription is kept, so a repeated prepareCourse call does not
        // open a duplicate. A disconnected one is released before it is replaced.
        if (disposable?.isConnected == true) {
            return
        }
        disposable?.release()
        disposable = RequestBuilder.createPeriodRequest(
                course.courseNo(),
                course.periodNo(),
                course.lesson(),
                object : LiveMessageListener() {
                    override fun onCourseUpdate(liveRoom: ICourse) {
                        super.onCourseUpdate(liveRoom)
                        // postValue lets this listener callback deliver the course even when it
                        // runs off the main thread.
                        courseLiveData.postValue(liveRoom)
                    }
                })
    }

    internal class CourseDetailMapper : Function<Pair<String, String>, LiveData<Resource<CourseDetailBean>>> {
        override fun apply(key: Pair<String, String>): LiveData<Resource<CourseDetailBean>> {
            // The pair's first element is passed as the course number and its second as the lesson
            // number, followed by a fixed third argument.
            return CourseDetailRepository().getCourseDetail(key.first, key.second, "0,1,6")
        }

        companion object {
            /**
             * A single shared instance is enough, because the mapper keeps no state between calls.
             */
            val instance = CourseDetailMapper()
        }
    }
}
