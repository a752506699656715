package com.soltetec.home.data

/**
 * @desc : 首页直播课数据类
 */
data class HomeCourseResponse(
    val count: Int,
    val `data`: List<HomeCourse>,
    val total: Int
)
