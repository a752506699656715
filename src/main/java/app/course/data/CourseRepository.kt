/*
 * Turns course API calls into LiveData of Resource. Each public method builds a one-off
 * RemoteDataFetcher subclass whose createObservable supplies the API Observable. It then returns
 * that fetcher's getLiveData() result.
 */
package app.course.data

import androidx.lifecycle.MutableLiveData
import app.course.CourseApiHolder
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import com.soltetec.base.data.course.CourseDetailBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

/**
 * 封装接口实现，构建目标数据LiveData
 */

class CourseRepository {

    fun checkCourseAuthority(courseId: String?): MutableLiveData<Resource<Boolean>> {
        return FavoriteRequest(courseId).getLiveData()
    }

    fun getCourseDetail(
        courseId: String?,
        raw: String?,
        type: String
    ): MutableLiveData<Resource<CourseDetailBean>> {
        return CourseDetailRequest(courseId, raw, type).getLiveData()
    }

    class FavoriteRequest(private val courseId: String?) : RemoteDataFetcher<Boolean>() {

        /**
         * The page argument is ignored, so every call issues the same permission check.
         */
        override fun createObservable(page: Int): Observable<Result<Boolean>> {
            return CourseApiHolder.api.checkCoursePermission(courseId)
        }
    }

    class CourseDetailRequest(
        private val courseId: String?,
        private val raw: String?,
        private val type: String
    ) : RemoteDataFetcher<CourseDetailBean>() {

        override fun createObservable(page: Int): Observable<Result<CourseDetailBean>> {
            // courseId, raw and type are passed through unchanged, with nulls forwarded as they
            // are.
            return CourseApiHolder.api.getStudyCourseDetail(courseId, raw, type)
        }
    }
}
