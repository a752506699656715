/*
 * Holds the one Toast that Context.toast creates and then reuses.
 */
package app.ui.util

import android.widget.Toast

object ToastHolder {
    var currentToast: Toast? = null
}
