/*
 * Holds three shared CourseApi instances, one per server type. Kotlin lazy builds each with its
 * loader on first read, and later reads reuse it.
 */
package app.course2

import course.api.CourseApi

/**
 *description: CourseApi 变量定义
 */
class CourseApiHolder {

    companion object {

        val courseApi: CourseApi
            get() = courseApiLazy.value
        val apolloApi: CourseApi
            get() = apolloApiLazy.value
        val finderApi: CourseApi
            get() = finderApiLazy.value

        private val courseApiLazy = lazy(NewCourseApiLoader)
        private val finderApiLazy = lazy(FinderApiLoader)
        private val apolloApiLazy = lazy(ApolloApiLoader)
    }
}
