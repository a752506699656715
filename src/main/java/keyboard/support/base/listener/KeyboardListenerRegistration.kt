/*
 * A handle that removes a global layout listener from the first child of the activity's content
 * view. The activity and the listener are both held weakly, so the handle keeps neither of them
 * alive.
 */
package keyboard.support.base.listener

import android.app.Activity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/** A layout listener on the activity's content view; unregister removes it from there. */
class KeyboardListenerRegistration(activity: Activity, listener: ViewTreeObserver.OnGlobalLayoutListener) : KeyboardListenerHandle {
    private val activityRef = WeakReference(activity)
    private val listenerRef = WeakReference(listener)

    override fun unregister() {
        // If the activity is gone or the content view has no child, this returns early: nothing is
        // removed and both references are kept.
        val content = activityRef.get()?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
        listenerRef.get()?.let { content.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        activityRef.clear()
        listenerRef.clear()
    }
}
