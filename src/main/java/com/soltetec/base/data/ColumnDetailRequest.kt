/*
 * Paged column-detail query: columnCodes and sortTimestamp (nullable) must be passed, while
 * appCode and pageSize have defaults.
 */
package com.soltetec.base.data

import app.config2.AppInfo

data class ColumnDetailRequest(
    var columnCodes: List<String>,
    var appCode: String = AppInfo.defaultAppCode(),
    var sortTimestamp: Long?,
    var pageSize: Int = 20
)
