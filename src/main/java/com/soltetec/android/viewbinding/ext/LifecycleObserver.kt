/*
 * Runs a callback once the observed owner's lifecycle reaches DESTROYED, then removes itself and
 * drops its lifecycle reference.
 */
package com.soltetec.android.viewbinding.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserver(private var lifecycle: Lifecycle?,val destroyed: () -> Unit) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The source's state is tested rather than the event type.
        val currentState = source.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            destroyed()
            lifecycle?.removeObserver(this)
            lifecycle = null
        }
    }
}
