package app.config.compat

import android.view.WindowManager
import android.widget.Toast

/** Shows a toast; a window that has gone (BadTokenException on Android 7.1) just drops it. */
object ToastCompat {
    @JvmStatic
    fun show(toast: Toast) {
        try {
            toast.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }
}
