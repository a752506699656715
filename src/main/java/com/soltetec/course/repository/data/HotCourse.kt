package com.soltetec.course.repository.data

import java.text.DecimalFormat

/**
 * 热门课程
 * @param courseNo 课程id
 * @param courseName 课程名称
 * @param courseIntroduction 课程简介
 * @param priceType 价格类型
 * @param markingPrice 课程原价
 * @param coursePrice 课程售价
 * @param coverImage 课程封面
 * @param courseStatus 课程状态
 */
data class HotCourse(
    val courseNo: String? = "",
    val courseName: String? = "",
    val courseIntroduction: String? = "",
    val priceType: Int? = 0,
    val markingPrice: Float? = 0f,
    val coursePrice: Float? = 0f,
    val coverImage: String? = "",
    val courseStatus: Int? = 0,
    val purchased: Boolean? = false
) {

    /**
     * 是否无效（courseStatus 为 3）
     */
    fun isInvalidation() = courseStatus == 3

    /**
     * A null price prints as "0.00". Output always has two decimals, e.g. 12.5f gives "12.50".
     */
    fun formatCoursePrice(): String = DecimalFormat("0.00").format(coursePrice ?: 0)

    /**
     * Same pattern as the sale price, so both prices line up when shown together.
     */
    fun formatMarkingPrice(): String = DecimalFormat("0.00").format(markingPrice ?: 0)
}
