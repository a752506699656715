package course.vip.data.remote

import app.course2.CourseApiHolder
import course.api.CourseApi

/**
 * The course repositories' way to the course endpoints: api on the course host, courseApi on the
 * finder host (payment record), apolloApi on the config host (questionnaire mapping).
 */
object CourseHttp {
    val api: CourseApi get() = CourseApiHolder.courseApi
    val courseApi: CourseApi get() = CourseApiHolder.finderApi
    val apolloApi: CourseApi get() = CourseApiHolder.apolloApi
}
