package app.base.network

import app.base.network.error.ApiError
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Observer whose failures arrive as ApiError in onApiError. */
abstract class ResultObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) = onApiError(e as? ApiError ?: ApiError(e, null))
    open fun onApiError(error: ApiError) {}
}
