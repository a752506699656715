package app.web.bridge

/**
 * Callbacks for page progress and for refresh, reload and close events.
 */
interface WebViewListener {
    /**进度*/
    fun onProgress(progress: Int)

    /**刷新*/
    fun onRefresh()

    /**重新加载*/
    fun onReload()

    /**关闭*/
    fun onClose()
}
