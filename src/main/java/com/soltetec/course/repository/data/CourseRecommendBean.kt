/*
 * Groups three nullable, mutable lists of CourseBean, each defaulting to null.
 */
package com.soltetec.course.repository.data

data class CourseRecommendBean(
    var myCourseList: MutableList<CourseBean>? = null,
    var recommendCourseList: MutableList<CourseBean>? = null,
    var smallCourseList: MutableList<CourseBean>? = null,
)
