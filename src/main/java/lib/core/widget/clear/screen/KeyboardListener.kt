package lib.core.widget.clear.screen

/** What KeyboardHelper tells its screen: the cleared views came back, or were slid away. */
interface KeyboardListener {
    fun onReset()
    fun onHideDelayed()
}
