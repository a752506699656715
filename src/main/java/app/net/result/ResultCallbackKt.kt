/*
 * Lets a Resource be handled with lambdas. The block configures an adapter, which is then handed
 * to the Resource's dispatch.
 */
package app.net.result

fun <T> Resource<T>.onCallback(block: ResultCallbackAdapter.() -> Unit) {
    ResultCallbackAdapter()
            .also { block(it) }
            .also { dispatch(it) }
}

fun <T> Resource<T>.onSuccess(successCallback: () -> Unit) {
    onCallback {
        setOnSuccess(successCallback)
    }
}
