/*
 * Serves the course index screen through trigger LiveData fields, each turned by switchMap into a
 * result LiveData from the repository. A public method sets a trigger or parameter value, and
 * switchMap then calls the matching repository fetch and forwards its Resource. The fetch only
 * runs while the result LiveData has an active observer. Setting values uses setValue, so these
 * methods must be called on the main thread.
 */
package com.soltetec.course.module.index

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.soltetec.course.repository.data.CourseDateBean
import com.soltetec.course.repository.data.CourseRecommendBean
import com.soltetec.course.viewmodel.CourseModel
import course.vip.data.CourseRepository
import app.net.result.Resource

class CourseIndexViewModel : CourseModel() {

    private val repository by lazy { CourseRepository() }

    // bean类，解决传参问题（传多个参数）
    data class CourseDateListParam(val pageNo: Int, val pageSize: Int, val courseNo: String?)

    /**
     * Parameters for fetchPairedStatus; both fields arrive as "" rather than null when set through
     * queryPeriod.
     */
    data class CourseDateParam(val courseNo: String?, val periodNo: String?)

    private val recommendTrigger = MutableLiveData<Int>()
    val recommendCourses: LiveData<Resource<CourseRecommendBean>> =
            Transformations.switchMap(recommendTrigger) { repository.fetchCourseRecommend() }

    private val studyDayTrigger = MutableLiveData<Boolean>()
    /**
     * fetchCourseCount takes no argument, so the Boolean only serves to start a fetch.
     */
    val studyDays: LiveData<Resource<Int>> =
            Transformations.switchMap(studyDayTrigger) { repository.fetchCourseCount() }

    // liveData，解决传参问题（传多个参数）
    private val dateQuery = MutableLiveData<CourseDateListParam>()
    val courseDates: LiveData<Resource<CourseDateBean>> =
            Transformations.switchMap(dateQuery) { repository.fetchCourseDates(it.pageNo, it.pageSize, it.courseNo) }

    /*
    periodNo为空不能传null，而是传空串""
     */
    private val periodQuery = MutableLiveData<CourseDateParam>()
    val periodResults: LiveData<Resource<Any>> =
            Transformations.switchMap(periodQuery) { repository.fetchPairedStatus(it.courseNo, it.periodNo) }

    fun refreshRecommend(isLoad: Boolean) {
        // The switchMap lambda ignores this value, so 0 or 1 only serves to start a new
        // recommendation fetch.
        recommendTrigger.value = if (isLoad) 0 else 1
    }

    fun queryCourseDates(pageNo: Int, pageSize: Int, courseNo: String?) {
        // A null courseNo becomes "" before it reaches fetchCourseDates.
        dateQuery.value = CourseDateListParam(pageNo, pageSize, courseNo ?: "")
    }

    fun queryPeriod(courseNo: String?, periodNo: String?) {
        // Both values are mapped from null to "", in line with the note above periodQuery.
        periodQuery.value = CourseDateParam(courseNo ?: "", periodNo ?: "")
    }

}
