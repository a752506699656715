package app.course

import app.stock.HttpApiFactory

val HttpApiFactory.courseApi: CourseApi get() = CourseApiHolder.api
fun HttpApiFactory.getCourseApi(): CourseApi = courseApi
