/*
 * Holds an Activity only through a weak reference, so getContext returns null once it is
 * collected.
 */
package app.book.permission

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

class ActivityContextHolder(activity: Activity) : ContextProvider {
    private val activityRef = WeakReference(activity)

    override fun getContext(): Context? {
        return activityRef.get()
    }
}
