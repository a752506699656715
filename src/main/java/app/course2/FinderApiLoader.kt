/*
 * Builds a CourseApi service for the COURSE_FINDER server domain: each call looks up that domain
 * and creates a new Retrofit-backed implementation.
 */
package app.course2

import app.base.domain.DomainUtil
import com.sina.ggt.httpprovider.RetrofitFactory
import course.api.CourseApi

/**
 *description: finder api 加载器
 */
object FinderApiLoader : () -> CourseApi {

    override operator fun invoke(): CourseApi {
        val serverDomain = DomainUtil.getServerDomain(ServerType.COURSE_FINDER)
        return RetrofitFactory.createRetrofitASync(serverDomain).create(CourseApi::class.java)
    }
}
