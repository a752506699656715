package app.live.callback

/**
 * Playback lifecycle hooks. onLoadingChanged reports whether the loading indicator is shown.
 */
interface LiveViewCallback {
    fun onStart()
    fun onLoadingChanged(visible: Boolean)
    fun onEnd()
}
