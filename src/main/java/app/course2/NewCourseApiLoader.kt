/*
 * Builds a CourseApi service for the NEW_COURSE server domain: each call looks up that domain and
 * creates a new Retrofit-backed implementation.
 */
package app.course2

import app.base.domain.DomainUtil
import com.sina.ggt.httpprovider.RetrofitFactory
import course.api.CourseApi

/**
 *description: courseapi 加载器
 */
object NewCourseApiLoader : () -> CourseApi {
    override operator fun invoke(): CourseApi {
        val serverDomain = DomainUtil.getServerDomain(ServerType.NEW_COURSE)
        return RetrofitFactory.createRetrofitASync(serverDomain).create(CourseApi::class.java)
    }
}
