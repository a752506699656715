/*
 * A MutableLiveData that, unless sticky, hides from each observe subscriber the value already
 * present when it subscribed. Only values set afterwards are delivered.
 */
package com.nortevio.arch.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveEvent<T>(private var sticky: Boolean =false): MutableLiveData<T>() {

    private var initialVersion = -1

    private var version = -1

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (sticky)  super.observe(owner, observer)
        else super.observe(owner, ObserverWrapper(observer, this))
    }

    override fun setValue(value: T) {
        // version starts at -1 and counts setValue calls; each wrapper compares against it.
        version++
        super.setValue(value)
    }


    class ObserverWrapper<T>(
        var observer: Observer<in T>,
        var  liveEvent: LiveEvent<T>
    ): Observer<T> {

        /**
         * Captured at subscription. If version is 2 at that point, the replayed value is skipped
         * (2 > 2 is false), and the next set, version 3, is delivered.
         */
        var lastVersion = liveEvent.version

        override fun onChanged(value: T) {
            if (liveEvent.version > lastVersion) {
                lastVersion = liveEvent.version
                observer.onChanged(value)
            }
        }
    }
}
