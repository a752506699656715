/*
 * An Observer that runs a settable callback and prints any exception instead of throwing it,
 * including when callback was never set.
 */
package com.nortevio.arch

import androidx.lifecycle.Observer

class SafeObserver<T> : Observer<T> {
    var callback: ((T)->Unit)? = null

    override fun onChanged(t: T) {
        try {
            callback!!.invoke(t)
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }
}
