/*
 * Mutable record for one selectable course date, with Long time values.
 */
package com.soltetec.course.repository.data

data class CourseDate(
    var isSelected: Boolean,
    var date: Long,
    var dateString: String,
    var courseNo: String,
    var periodNo: String,
    var startTime: Long
)
