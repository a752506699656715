/*
 * A MutableLiveData that calls startLoad() once it gets a subscriber whose lifecycle is at least
 * STARTED, or any forever observer. It tracks a load state so that later subscriptions don't load
 * again. setValue marks the data as loaded, or as idle for null. Losing the last observer resets
 * the state to idle, so the next subscriber triggers a fresh load.
 */
package com.nortevio.arch.lifecycle

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State.DESTROYED
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * owner 在STARTED 后，节点被订阅，则 startLoad()
 */
abstract class AutoLoadLiveData<T>: MutableLiveData<T>() {

    // 0: 空闲, 1: 加载中, 2: 已加载
    private var loadState = 0

    private fun isStarted(owner: LifecycleOwner): Boolean{
        return owner.lifecycle.currentState.isAtLeast(STARTED)
    }

    private fun isDestroyed(owner: LifecycleOwner): Boolean{
        return owner.lifecycle.currentState == DESTROYED
    }

    /**
     * Returns early while loading (1) or loaded (2). The state becomes 1 before startLoad runs, so
     * a subscription made during the load does not start a second one.
     */
    private fun loadIfNeeded(){
        if (loadState == 1 || loadState == 2){
            return
        }

        loadState = 1
        startLoad()
    }

    /**
     * The default just returns to idle. An override that skips super stays at state 1 until
     * setValue or resetState runs.
     */
    protected open fun startLoad(){
        resetState()
    }

    protected open fun resetState() {
        loadState = 0
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if(isDestroyed(owner)) return
        super.observe(owner, observer)
        // Each call registers its own watcher. addObserver replays catch-up events, so an owner
        // that is already STARTED triggers a load right away.
        owner.lifecycle.addObserver(AutoLifecycleObserver())
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(observer)
        loadIfNeeded()
    }

    override fun onInactive() {
        super.onInactive()
        // onInactive fires when no observer is active, but inactive ones may still be registered;
        // the state is reset only when none are left.
        if(!hasObservers()){
            resetState()
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        if(!hasObservers()){
            resetState()
        }
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        // A null value counts as not loaded, so the next start loads again.
        loadState = if (value == null) 0 else 2
    }

    @SuppressLint("RestrictedApi")
    private inner class AutoLifecycleObserver: LifecycleEventObserver {
        private var started = false

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if(isDestroyed(source)){
                source.lifecycle.removeObserver(this)
                return
            }

            val isStarted = isStarted(source)
            // Reads the owner's current state, not the event. Only a move from not-started to
            // started loads; for example, ON_RESUME while already started returns here.
            if(started == isStarted) return

            started = isStarted
            if(isStarted){
                loadIfNeeded()
            }
        }

    }


}
