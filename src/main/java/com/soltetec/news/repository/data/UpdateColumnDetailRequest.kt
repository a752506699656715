/*
 * Carries column codes, two nullable sort timestamps defaulting to 0, page size 20 and AppInfo's
 * app code.
 */
package com.soltetec.news.repository.data

import app.config2.AppInfo

data class UpdateColumnDetailRequest(
    var columnCodes: List<String>,
    var lastSortTimestamp: Long? = 0,
    var sortTimestamp: Long? = 0,
    var pageSize: Int = 20,
    var hasContent: Boolean = false,
    var appCode: String = AppInfo.getAppCode(),
)
