package app.base.network

import app.base.network.error.ApiError
import rx.Subscriber

/** RxJava 1 subscriber whose failures arrive as ApiError in onApiError. */
abstract class ResultObserver<T> : Subscriber<T>() {
    override fun onCompleted() {}
    override fun onError(e: Throwable) = onApiError(e as? ApiError ?: ApiError(e, null))
    open fun onApiError(error: ApiError) {}
}
