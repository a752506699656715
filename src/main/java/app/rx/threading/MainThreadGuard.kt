package app.rx.threading

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * Simple guard class ensuring that an [Observable]
 * is only allowed to be subscribed to from the main thread.
 */
object MainThreadGuard {

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun ensureMainThread(observer: Observer<*>): Boolean {

        // Callers must return without subscribing when this is false, because the observer has
        // already been terminated here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The Rx contract requires onSubscribe before onError. An empty disposable is used
            // because nothing was set up.
            observer.onSubscribe(Disposables.empty())
            observer.onError(
                    IllegalStateException(
                            "Expected to be called on the main thread " +
                                    "but was " + Thread.currentThread().name
                    )
            )
            return false
        }

        return true
    }
}
