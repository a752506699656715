/*
 * A ViewModel base that also watches an owner's lifecycle. attachLifecycleOwner keeps only a weak
 * reference to the owner and registers this object as its observer, so the open onCreate through
 * onDestroy hooks follow the owner's events. findActivity and the resource helpers work through
 * that owner, and they fail or return null if none was attached or it has been collected.
 * onDestroy clears the shared handler, so posted work does not outlive the owner.
 */
package com.nortevio.arch

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

/**
 * 生命周期 viewModel
 */
open class LifecycleViewModel : ViewModel(), LifecycleObserver {

    /**
     * A weak reference, so the ViewModel does not keep the Activity or Fragment in memory after it
     * is gone.
     */
    private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
    /**
     * Created with no Looper argument, so it is bound to the Looper of the thread that builds this
     * ViewModel.
     */
    val handler: Handler = Handler()

    protected val lifecycleOwner: LifecycleOwner?
        get() = lifecycleOwnerRef?.get()

    protected fun findActivity(): Context? {
        // Handles Activities, framework Fragments and AndroidX Fragments. Any other owner, a
        // collected owner or no owner gives null.
        return when (lifecycleOwner) {
            is Activity -> lifecycleOwner as Activity
            is Fragment -> (lifecycleOwner as Fragment).activity
            is androidx.fragment.app.Fragment -> (lifecycleOwner as androidx.fragment.app.Fragment).activity
            else -> null
        }
    }

    /**
     * 将 ViewModel 绑定到生命周期上
     */
    fun attachLifecycleOwner(lifecycleOwner: Any) {
        // Owners that do not implement LifecycleOwner are ignored without an error, which leaves
        // lifecycleOwner null.
        if (lifecycleOwner is LifecycleOwner) {
            this.lifecycleOwnerRef = WeakReference<LifecycleOwner>(lifecycleOwner)
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    fun requireResources(): Resources {
        // Throws a NullPointerException when findActivity returns null, for example before
        // attachLifecycleOwner or after a fragment is detached.
        return findActivity()!!.resources
    }

    fun getStringOrEmpty(@StringRes stringRes: Int): String {
        return requireResources().getString(stringRes) ?: ""
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // Drops every callback and message posted to handler when the owner is destroyed, so none
        // of them runs later.
        handler.removeCallbacksAndMessages(null)
    }

    open fun onActiveChanged(active: Boolean) {
    }

    open fun onVisibilityChanged(visible: Boolean) {
    }
}
