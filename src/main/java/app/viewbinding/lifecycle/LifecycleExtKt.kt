/*
 * Registers the destroyed callback on this Lifecycle, wrapped in a LifecycleObserver.
 */
package app.viewbinding.lifecycle

import androidx.lifecycle.Lifecycle
import com.soltetec.android.viewbinding.ext.LifecycleObserver

fun Lifecycle.addObserver(destroyed: () -> Unit) {
    addObserver(LifecycleObserver(this, destroyed))
}
