/*
 * Carries column codes, an app code, a nullable sort timestamp and a page size as one request.
 */
package com.soltetec.course.repository.data

import app.config2.AppInfo

/**
 * Unless passed, appCode comes from AppInfo.getAppCode() at each construction and pageSize is 20.
 */
data class ColumnDetailRequest(
        var columnCodes: List<String>,
        var appCode: String = AppInfo.getAppCode(),
        var sortTimestamp: Long?,
        var pageSize: Int = 20
)
