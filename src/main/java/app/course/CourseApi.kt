package app.course

import com.soltetec.base.data.course.CourseDetailBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Description: 课程api
 */
interface CourseApi {

    /**
     * 校验是否有课程权限
     */
    @GET("rjhy-gliese-business/api/1/permission/android/course/hold")
    fun checkCoursePermission(@Query("courseNo") courseNo: String?): Observable<Result<Boolean>>

    /**
     * 获取学习课程详情
     */
    @GET("rjhy-gliese-business/api/business/1/course/android/public/studyCourse/detail")
    fun getStudyCourseDetail(
        @Query("courseNo") courseNo: String?,
        @Query("lessonNo") lessonNo: String?,
        @Query("type") type: String?
    ): Observable<Result<CourseDetailBean>>
}
