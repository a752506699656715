package keyboard.support.base.listener

/** A registered keyboard listener; unregister removes it. */
interface KeyboardListenerHandle {
    fun unregister()
}
