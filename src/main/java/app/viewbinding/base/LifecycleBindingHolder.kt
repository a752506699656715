/*
 * Keeps a view binding and clears it when the lifecycle reports destruction. A null lifecycle
 * means it is never cleared.
 */
package app.viewbinding.base

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.viewbinding.lifecycle.addObserver

abstract class LifecycleBindingHolder(lifecycle: Lifecycle?) {

    var binding: ViewBinding? = null

    init {
        lifecycle?.addObserver { clearBinding() }
    }

    private fun clearBinding() {
        binding = null
    }
}
