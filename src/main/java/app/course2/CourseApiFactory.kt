package app.course2

import course.api.CourseApi

/** The course API on the config (apollo) host, where the questionnaire mapping stands. */
object CourseApiFactory {
    fun getCourseApi(): CourseApi = CourseApiHolder.apolloApi
}
