package app.net.result

/** Callbacks for a Resource's status, set inside observeCallback { onSuccess { } onError { } }. */
class ResourceCallbacks {
    internal var success: (() -> Unit)? = null
    internal var error: (() -> Unit)? = null
    internal var loading: (() -> Unit)? = null

    fun onSuccess(block: () -> Unit) { success = block }
    fun onError(block: () -> Unit) { error = block }
    fun onLoading(block: () -> Unit) { loading = block }
}

/** Runs the callback set for this Resource's status. */
fun <T> Resource<T>.observeCallback(block: ResourceCallbacks.() -> Unit) {
    val callbacks = ResourceCallbacks().apply(block)
    dispatchCallbacks({ callbacks.loading?.invoke() }, { callbacks.success?.invoke() }, { callbacks.error?.invoke() })
}

@JvmName("observeCallbackOf")
fun <T> observeCallback(resource: Resource<T>, block: ResourceCallbacks.() -> Unit) = resource.observeCallback(block)

/** Runs block only when this Resource is a success. */
fun <T> Resource<T>.observeOnSuccess(block: () -> Unit) {
    if (status == Resource.Status.SUCCESS) block()
}
