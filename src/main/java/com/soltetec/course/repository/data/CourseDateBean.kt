/*
 * Pairs a list of course dates with an integer total.
 */
package com.soltetec.course.repository.data

data class CourseDateBean(
    val data: List<CourseDate>,
    val total: Int,
)
