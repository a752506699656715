/*
 * Base for activity binding holders. It keeps a binding and registers a callback that clears it
 * when the activity's lifecycle reports destruction.
 */
package app.viewbinding.base

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.viewbinding.lifecycle.addObserver

abstract class ActivityBindingHolder(activity: Activity) {

    var binding: ViewBinding? = null

    init {
        // Activities that are neither kind register no callback, so their binding is never
        // cleared.
        if (activity is AppCompatActivity) {
            activity.lifecycle.addObserver { clearBinding() }
        } else if (activity is FragmentActivity) {
            activity.lifecycle.addObserver { clearBinding() }
        }
    }

    private fun clearBinding() {
        binding = null
    }
}
