/*
 * An application lifecycle callback bound to one activity. It ignores every event except that
 * activity's destruction. On that event it unregisters itself and then calls onActivityDestroy, so
 * the hook runs once. It does nothing until it is registered with the application.
 */
package keyboard.support.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Calls onActivityDestroy once when the given activity is destroyed, then unregisters itself. */
abstract class ActivityDestroyListener(private val activity: Activity) : Application.ActivityLifecycleCallbacks {
    abstract fun onActivityDestroy()

    override fun onActivityDestroyed(activity: Activity) {
        // This is an identity check, so another instance of the same activity class does not
        // trigger the hook.
        if (activity !== this.activity) return
        activity.application.unregisterActivityLifecycleCallbacks(this)
        onActivityDestroy()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
