/*
 * Groups column codes with the paging values for a column detail request.
 */
package com.soltetec.news.repository.data

import app.config2.AppInfo

/**
 * Unless a value is passed, appCode is read from AppInfo.getAppCode() each time an instance is
 * built.
 */
data class ColumnDetailRequest(
    var columnCodes: List<String>,
    var appCode:String = AppInfo.getAppCode(),
    var sortTimestamp: Long? = null,
    var pageSize: Int = 20
)
