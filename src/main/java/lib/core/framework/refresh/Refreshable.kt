package lib.core.framework.refresh

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A page that reloads its data when the screen holding it is refreshed. */
interface Refreshable {
    fun onRefresh()

    /** The pages registered while their owner lives; refreshAll reloads them all. */
    class Registry internal constructor() {
        private val pages = LinkedHashSet<Refreshable>()

        fun register(owner: LifecycleOwner, page: Refreshable) {
            pages.add(page)
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) pages.remove(page)
            })
        }

        fun refreshAll() = pages.toList().forEach { it.onRefresh() }
    }

    companion object {
        private val registry = Registry()

        @JvmStatic fun getInstance(): Registry = registry
    }
}
