/*
 * A lifecycle observer that forwards the owner's resume and pause to a LifecycleViewModel once it
 * is added to a lifecycle. A resume is forwarded only when it isn't skipped and the owning
 * fragment is visible. It carries whether this is the first forwarded resume. A pause is always
 * forwarded, with the same flag.
 */
package com.nortevio.arch.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.nortevio.appframework.LazyFragment
import com.nortevio.arch.BaseFragment
import com.nortevio.arch.LifecycleViewModel

open class ViewVMDelegate<VM : LifecycleViewModel> : LifecycleObserver {
    /**
     * While null, dispatches do nothing.
     */
    var viewModel: VM? = null
    var owner: LifecycleOwner? = null
    /**
     * Stays true until a resume actually reaches dispatchResume; resumes skipped for hidden
     * fragments don't clear it.
     */
    private var firstRun: Boolean = true

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

        if (shouldSkipResume()) return

        val owner = this.owner
        // With a null owner or another type, these checks pass and the resume is dispatched.
        if (owner is BaseFragment && !owner.isVisibleInHierarchy()) {
            return
        }
        if (owner is LazyFragment<*> && !owner.isVisibleToUser()) {
            return
        }


        dispatchResume(firstRun)
        firstRun = false

    }

    open fun shouldSkipResume(): Boolean {
        return false
    }

    protected open fun dispatchResume(firstRun: Boolean) {
        viewModel?.onActiveChanged(firstRun)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        // Not filtered by visibility; firstRun is still true here if no resume has been dispatched
        // yet.
        dispatchPause(firstRun)
    }

    protected open fun dispatchPause(firstRun: Boolean) {
        viewModel?.onVisibilityChanged(firstRun)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestory() {

    }
}
