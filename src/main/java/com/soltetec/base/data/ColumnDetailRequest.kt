package com.soltetec.base.data

import app.stock.common.config.AppInfo

/**
 * sortTimestamp has no default, so callers must pass it, even as null.
 */
data class ColumnDetailRequest(
    var columnCodes: List<String>,
    var appCode: String = AppInfo.defaultAppCode(),
    var sortTimestamp: Long?,
    var pageSize: Int = 20
)
