/*
 * Nullable user and VIP fields, defaulting to empty strings or false.
 */
package com.soltetec.course.repository.data

data class CourseVipInfoResponse(
    var greeting: String? = "",
    var headImg: String? = "",
    var isLogin: Boolean? = false,
    var isVip: Boolean? = false,
    var nickName: String? = "",
    var username: String? = ""
)
