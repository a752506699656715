/*
 * Holds one value of type T so other modules can reach it, and ties its lifetime to a
 * LifecycleOwner. bindToLifecycle stores the value together with its owner, and that owner's
 * ON_DESTROY clears both.
 */
package com.soltetec.base.routerService

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 接口跨module引用
 */
open class InterfaceHolder<T : Any?> {
    /*
     * 持有的接口
     */
    var value: T? = null
        private set
    private var boundOwner: LifecycleOwner? = null
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, value: T?) {
        // Binding to an owner that is already destroyed does nothing, so the previous value and
        // owner stay in place.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        this.value = value
        boundOwner = lifecycleOwner
        // Each call adds its own observer; only the latest bound owner's destroy clears the value.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (boundOwner === lifecycleOwner) {
                        this@InterfaceHolder.value = null
                        boundOwner = null
                    }
                    // The observer is removed on destroy even when it cleared nothing, so
                    // observers from superseded binds do not linger.
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
