/*
 * Creates a CallbackObserver and applies the configuring block to it.
 */
package app.net.result

inline fun <T> createObserver(block: CallbackObserver<T>.() -> Unit): CallbackObserver<T> {
    return CallbackObserver<T>().also { block(it) }
}
