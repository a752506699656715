package app.live.callback

/**
 * Player control hooks: share tapped, loading shown or hidden, playback ended. onLoadingChanged reports whether the loading indicator is shown.
 */
interface LiveViewCallback {
    fun onShareClick()
    fun onLoadingChanged(visible: Boolean)
    fun onEnd()
}
