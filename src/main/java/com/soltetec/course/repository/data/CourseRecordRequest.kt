/*
 * Carries a course record request, filling the user fields from AppInfo when the caller leaves
 * them out.
 */
package com.soltetec.course.repository.data

import app.config2.AppInfo

/**
 * Default expressions run again on every construction.
 */
data class CourseRecordRequest(
    val cusImg: String? = AppInfo.userInfo().headImage ?: "",
    val cusNickName: String? = AppInfo.userInfo().nickname ?: "",
    val userName: String? = AppInfo.userInfo().username ?: "",
    val adviserCode: String? = "245005",
    val courseNo: String? = null,
    val channel: String? = "4",
    val phone: String? = AppInfo.userPhone()
)
