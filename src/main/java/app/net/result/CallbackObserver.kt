/*
 * Adapts an RxJava ResourceObserver to optional lambdas for next, error and completion. The
 * lambdas are set through the setters or through the onNext and onError overloads that take a
 * lambda. Each event invokes its lambda if one is set. Errors go to the base class first, which
 * prints the stack trace.
 */
package app.net.result

class CallbackObserver<T> : DefaultResourceObserver<T>() {

    private var onErrorCallback: ((Throwable) -> Unit)? = null

    private var onCompleteCallback: (() -> Unit)? = null

    private var onNextCallback: ((T) -> Unit)? = null

    fun setOnError(onError: (Throwable) -> Unit) {
        this.onErrorCallback = onError
    }

    fun setOnNext(onNext: (T) -> Unit) {
        this.onNextCallback = onNext
    }

    fun setOnComplete(onComplete: () -> Unit) {
        this.onCompleteCallback = onComplete
    }

    fun onError(onError: (Throwable) -> Unit) = setOnError(onError)

    fun onNext(onNext: (T) -> Unit) = setOnNext(onNext)

    override fun onComplete() {
        onCompleteCallback?.invoke()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        onErrorCallback?.invoke(e)
    }

    override fun onNext(t: T & Any) {
        onNextCallback?.invoke(t!!)
    }
}
