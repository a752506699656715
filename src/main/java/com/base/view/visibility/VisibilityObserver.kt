package com.base.view.visibility

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Reports an activity's start (visible) and stop (hidden) to a listener until the activity is destroyed or the listener is unregistered. */
object VisibilityObserver {
    private val registered = HashMap<OnVisibilityChangedListener, Application.ActivityLifecycleCallbacks>()

    fun register(activity: Activity?, listener: OnVisibilityChangedListener) {
        val app = activity?.application ?: return
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(a: Activity) {
                if (a === activity) listener.onVisibilityChanged(true)
            }

            override fun onActivityStopped(a: Activity) {
                if (a === activity) listener.onVisibilityChanged(false)
            }

            override fun onActivityDestroyed(a: Activity) {
                if (a === activity) {
                    app.unregisterActivityLifecycleCallbacks(this)
                    registered.remove(listener, this)
                }
            }

            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        }
        registered[listener] = callbacks
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    /** Stops the reports to listener, for a listener that goes before its activity. */
    fun unregister(activity: Activity?, listener: OnVisibilityChangedListener) {
        registered.remove(listener)?.let { activity?.application?.unregisterActivityLifecycleCallbacks(it) }
    }
}
