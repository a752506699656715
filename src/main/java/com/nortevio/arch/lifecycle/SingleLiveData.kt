/*
 * A MutableLiveData where each setValue reaches at most one observe subscriber. pending is shared
 * by all wrappers, so the first one to receive the value consumes it. Other observers are skipped,
 * and so is a later subscriber's replay.
 */
package com.nortevio.arch.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveData<T>: MutableLiveData<T>() {
    private var pending = true // 是否待订阅

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleObserver(observer, this))
    }

    override fun setValue(value: T) {
        // Re-arms delivery for the new value.
        pending = true
        super.setValue(value)
    }

    private class SingleObserver<T>(private val observer: Observer<in T>, private val liveData: SingleLiveData<T>): Observer<T> {

        override fun onChanged(value: T) {
            if (liveData.pending) {
                observer.onChanged(value)
                liveData.pending = false
            }
        }

    }
}
