package com.soltetec.base.webview.data

/**
 * @property urlStr String
 */
data class GoBrowserData(val urlStr: String)
