/*
 * Paged request for given column codes, defaulting to page size 5, this app's code and
 * sortTimestamp 0.
 */
package com.soltetec.news.repository.data

import app.config2.AppInfo

data class InformationToutiaoRequest(
        var columnCodes: List<String>,
        var pageSize: Int = 5,
        var appCode: String = AppInfo.appCode(),
        var sortTimestamp: Long = 0
)
