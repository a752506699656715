/*
 * An Observer wrapper that passes each value to the wrapped observer and prints any exception
 * instead of throwing it. wrap returns a SafeObserver unchanged, because it already catches its
 * own errors.
 */
package com.nortevio.arch

import androidx.lifecycle.Observer

internal class SafeObserverWrapper<T>(private val observer: Observer<T>) : Observer<T> {

    override fun onChanged(t: T) {
        try {
            observer.onChanged(t)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }

    }

    companion object Factory {
        fun <T> wrap(observer: Observer<T>): Observer<T> {
            // Each wrap call makes a new wrapper object, so the caller must keep the returned
            // instance if it needs to remove the observer later.
            return if (observer is SafeObserver<T>) observer else SafeObserverWrapper(observer)
        }
    }
}
