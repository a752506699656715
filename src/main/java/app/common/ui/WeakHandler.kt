/*
 * Handler on the creating thread's looper that holds its object only weakly, so getRef().get() may
 * return null.
 */
package app.common.ui

import android.os.Handler
import java.lang.ref.WeakReference

class WeakHandler<T>(`object`: T) : Handler() {

    private val ref: WeakReference<T> = WeakReference(`object`)

    fun getRef(): WeakReference<T> = ref
}
