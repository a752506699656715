/*
 * Callbacks that push play and fullscreen state to a control, or switch controls.
 */
package app.live.status

interface PlayerControlListener {
    fun setPlaying(isPlaying: Boolean)
    fun setFullScreen(isFullScreen: Boolean)
    fun onSwitchControl(control: PlayerControlListener)
}
