/*
 * Lifecycle callbacks keep a list of weak references, so the stack holds no activity in memory. An
 * activity is added when created, moved to the end when resumed and dropped when destroyed.
 * Entries whose activity has been collected are cleared on each resume and destroy. There is one
 * shared instance, created on first use.
 */
package app.common.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app's open activities, newest last; topActivity is the one on top. The Application registers
 * it as it starts (GLApplication.onCreate).
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<WeakReference<Activity>>()

    /**
     * Scans from the end for the newest entry whose activity is still alive and not finishing. It
     * is null when there is none.
     */
    val topActivity: Activity?
        get() = activities.lastOrNull { it.get()?.isFinishing == false }?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities.add(WeakReference(activity)) }
    override fun onActivityResumed(activity: Activity) {
        // Removing before adding keeps each activity in the list once, at the end.
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }
    override fun onActivityDestroyed(activity: Activity) { activities.removeAll { it.get() == null || it.get() === activity } }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val lazyInstance by lazy { ActivityStack() }

        @JvmStatic fun getInstance(): ActivityStack = lazyInstance
    }
}
