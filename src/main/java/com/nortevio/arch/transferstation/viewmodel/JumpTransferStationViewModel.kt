/*
 * Backs a course-jump screen with three LiveData pipelines that share one lazily built
 * CourseRepository. Setting a course id or course name starts an authority check, and posting a
 * pair to jumpParams fetches course detail. Each switchMap calls the repository again on every new
 * trigger value and drops the previous result source.
 */
package com.nortevio.arch.transferstation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.course.data.CourseRepository
import com.nortevio.arch.LifecycleViewModel

class JumpTransferStationViewModel : LifecycleViewModel() {
    /**
     * The repository is only built on the first call that any pipeline makes.
     */
    private val authorityLazy = lazy(AuthorityFactory)
    private val authorityService: CourseRepository get() = authorityLazy.value
    private val courseIdTrigger = MutableLiveData<String>()
    val courseIdAuthority = Transformations.switchMap(courseIdTrigger) { authorityService.checkCourseAuthority(it) }

    private val courseNameTrigger = MutableLiveData<String>()
    val courseNameAuthority = Transformations.switchMap(courseNameTrigger) { authorityService.checkCourseAuthority(it) }

    val jumpParams = MutableLiveData<Pair<String, String>>()
    val courseDetail = Transformations.switchMap(jumpParams) {
        // The first element of the pair goes first and the second goes second, with a fixed third
        // argument.
        authorityService.getCourseDetail(it.first, it.second, "0,1,6")
    }

    fun setCourseId(couseId: String?) {
        // A null id becomes an empty string, so a check still runs with a non-null argument.
        courseIdTrigger.value = couseId ?: ""
    }

    fun setCourseName(couseName: String?) {
        courseNameTrigger.value = couseName ?: ""
    }

    internal object AuthorityFactory : () -> CourseRepository {
        override fun invoke(): CourseRepository {
            return CourseRepository()
        }
    }
}
