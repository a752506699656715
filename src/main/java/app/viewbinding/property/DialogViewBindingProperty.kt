/*
 * Property delegate for dialogs. On first read it inflates the binding through its static inflate
 * method by reflection and sets the root as the dialog's content. It caches the binding after
 * that. Without a lifecycle, the cached binding is never cleared.
 */
package app.viewbinding.property

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.viewbinding.base.LifecycleBindingHolder
import app.viewbinding.lifecycle.inflateMethod
import kotlin.reflect.KProperty

class DialogViewBindingProperty<T : ViewBinding>(
        classes: Class<T>,
        lifecycle: Lifecycle? = null) : LifecycleBindingHolder(lifecycle) {

    private var bindingMethod = classes.inflateMethod()

    operator fun getValue(thisRef: Dialog, property: KProperty<*>): T {
        return (binding ?: (bindingMethod.invoke(null, thisRef.layoutInflater) as T)
                .also { thisRef.setContentView(it.root) }
                .also { binding = it }) as T
    }
}
