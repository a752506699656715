package com.soltetec.course.repository.data

/**
 * 热门课程包装
 * @param total 总条数
 * @param data 内容
 */
data class HotCourseResult(
    val total: Int,
    val data: List<HotCourse>?
)
