/*
 * Exposes the live course list and the hot course list as LiveData driven by trigger values, and
 * passes sign-up requests straight to the course repository.
 */
package com.soltetec.course.module.livecourse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.Course
import com.soltetec.course.repository.data.HotCourseResult
import app.net.result.Resource
import course.vip.data.CourseRepository

class LiveCourseViewModel : LifecycleViewModel() {

    private val repository by lazy { CourseRepository() }

    /**
     * Setting a trigger emits again even when the value is already true, so switchMap calls the
     * repository again and moves to the new source.
     */
    private val refreshTrigger = MutableLiveData<Boolean>()
    private val hotRefreshTrigger = MutableLiveData<Boolean>()

    val courseList: LiveData<Resource<List<Course>>> =
        Transformations.switchMap(refreshTrigger) {
            repository.fetchCourseList()
        }

    val hotCourseList: LiveData<Resource<HotCourseResult>> =
        Transformations.switchMap(hotRefreshTrigger) {
            repository.fetchHotCourses().getLiveData()
        }

    fun refreshCourses() {
        refreshTrigger.value = true
    }

    fun refreshHotCourses() {
        hotRefreshTrigger.value = true
    }

    /**
     * Returns the repository's LiveData directly; the caller observes it for the sign-up result.
     */
    fun signUp(courseNo: String): MutableLiveData<Resource<Any>> {
        return repository.signUpCourse(courseNo)
    }
}
