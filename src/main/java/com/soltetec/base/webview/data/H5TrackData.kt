package com.soltetec.base.webview.data

/**
 * 带track埋点的webView数据
 * @property trackInfo HashMap<String, Any>?
 */
data class H5TrackData(var trackInfo: HashMap<String, Any>?)
