/*
 * ResourceObserver base that ignores next and completion events and prints error stack traces.
 */
package app.net.result

import io.reactivex.observers.ResourceObserver

open class DefaultResourceObserver<T> : ResourceObserver<T>() {
    override fun onComplete() {
        //do nothing
    }

    override fun onNext(t: T & Any) {
        //do nothing
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
