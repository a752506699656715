/*
 * Implements ResultCallback with one optional lambda per stage. Each setter replaces the previous
 * lambda, and passing null removes it. Each callback method runs its lambda if one is set, and
 * otherwise does nothing.
 */
package app.net.result

class ResultCallbackAdapter : ResultCallback {
    private var onErrorCallback: (() -> Unit)? = null
    private var onSuccessCallback: (() -> Unit)? = null
    private var onStartCallback: (() -> Unit)? = null

    fun setOnError(callback: (() -> Unit)?) {
        onErrorCallback = callback
    }

    fun setOnSuccess(callback: (() -> Unit)?) {
        onSuccessCallback = callback
    }

    fun setOnStart(callback: (() -> Unit)?) {
        onStartCallback = callback
    }

    override fun onStart() {
        onStartCallback?.invoke()
    }

    override fun onError() {
        onErrorCallback?.invoke()
    }

    override fun onSuccess() {
        onSuccessCallback?.invoke()
    }
}
