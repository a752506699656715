/*
 * Exposes CourseApiHolder's course API on HttpApiFactory, for Kotlin and, through courseApiOf, for
 * Java.
 */
package app.course

import app.course2.CourseApiHolder
import app.stock.HttpApiFactory
import course.api.CourseApi

val HttpApiFactory.courseApi: CourseApi get() = CourseApiHolder.courseApi
@JvmName("courseApiOf")
fun HttpApiFactory.getCourseApi(): CourseApi = courseApi
