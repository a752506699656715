package app.permission

import android.app.Activity
import app.permission.dialog.PermissionDialogController

/**
 * Tells the user which permissions are missing and leads to the app's settings page; callback (if
 * any) runs when it closes, else cancel may finish the activity.
 */
class PermissionDialog @JvmOverloads constructor(activity: Activity, callback: (() -> Unit)? = null) {
    private val controller = PermissionDialogController(activity, callback)

    fun showPermissions(permissions: Array<out String>, finishOnCancel: Boolean, dismissOnNext: Boolean) =
        controller.requestPermissions(permissions, finishOnCancel, dismissOnNext)

    fun show() = controller.showPermissionDialog(false, true)
    fun setCancelable(cancelable: Boolean) { controller.alertDialog?.setCancelable(cancelable) }
    fun setCanceledOnTouchOutside(cancel: Boolean) { controller.alertDialog?.setCanceledOnTouchOutside(cancel) }
}
