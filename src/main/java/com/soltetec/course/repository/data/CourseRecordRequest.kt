package com.soltetec.course.repository.data

import app.config2.AppInfo as AccountManager

/**
 * Defaults read the current account at construction time, and missing profile fields become empty
 * strings.
 */
data class CourseRecordRequest(
    val cusImg: String? = AccountManager.userInfo().headImage ?: "",
    val cusNickName: String? = AccountManager.userInfo().nickname ?: "",
    val userName: String? = AccountManager.userInfo().username ?: "",
    val adviserCode: String? = "245005",
    val courseNo: String? = null,
    val channel: String? = "4",
    val phone: String? = AccountManager.userPhone()
)
