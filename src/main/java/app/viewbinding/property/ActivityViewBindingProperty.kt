/*
 * Property delegate for activities. On first read it calls the binding class's static inflate by
 * reflection and sets the root as the content view. It then caches the binding, so later reads
 * reuse it until the holder clears it on destruction.
 */
package app.viewbinding.property

import android.app.Activity
import androidx.viewbinding.ViewBinding
import app.viewbinding.base.ActivityBindingHolder
import app.viewbinding.lifecycle.inflateMethod
import kotlin.reflect.KProperty

class ActivityViewBindingProperty<T : ViewBinding>(
        classes: Class<T>,
        activity: Activity) : ActivityBindingHolder(activity) {

    private var bindingMethod = classes.inflateMethod()

    operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return (binding ?: (bindingMethod.invoke(null, thisRef.layoutInflater) as T)
                .also { thisRef.setContentView(it.root) }
                .also { binding = it }) as T
    }
}
