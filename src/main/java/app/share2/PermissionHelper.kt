/*
 * Checks and requests storage and camera runtime permissions through PermissionChecker, and runs a
 * caller's callback once access is granted. Every request method does nothing while the activity
 * is null or finishing. Otherwise it subscribes to the boolean result, and on denial builds a
 * PermissionDialog that lists the refused permission. The with-prefixed methods skip the request
 * when the permission is already held and call the callback at once.
 */
package app.share2

import android.Manifest
import android.app.Activity
import android.content.Context
import app.permission.PermissionChecker
import app.permission.PermissionDialog

object PermissionHelper {
    /**
     * Single-element arrays passed to PermissionDialog.showPermissions when the matching request
     * is denied.
     */
    private val READ_STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    private val WRITE_STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    fun hasReadStoragePermission(context: Context?): Boolean {
        return PermissionChecker.of(context).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun hasWriteStoragePermission(context: Context?): Boolean {
        return PermissionChecker.of(context).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Always issues a request, with no already-granted shortcut, and listener runs only if the
     * result is granted. On denial, this dialog cannot be dismissed by touching outside it, while
     * the storage dialogs use setCancelable(false) instead.
     */
    fun requestCameraPermission(activity: Activity?, listener: () -> Unit) {
        if (activity != null && !activity.isFinishing) {
            PermissionChecker.of(activity)
                .request(Manifest.permission.CAMERA).subscribe { granted: Boolean ->
                    if (granted) {
                        listener.invoke()
                    } else {
                        val dialogCameraPermission = PermissionDialog(activity).apply {
                            showPermissions(CAMERA_PERMISSIONS, false, true)
                            setCanceledOnTouchOutside(false)
                        }
                    }
                }
        }
    }

    fun withReadStoragePermission(activity: Activity?, listener: () -> Unit) {
        if (activity != null && !activity.isFinishing) {
            if (hasReadStoragePermission(activity)) {
                listener.invoke()
            } else {
                requestReadStoragePermission(activity, listener)
            }
        }
    }

    fun requestReadStoragePermission(activity: Activity?, go: () -> Unit) {
        if (activity != null && !activity.isFinishing) {
            PermissionChecker.of(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { granted: Boolean ->
                    if (granted) {
                        go.invoke()
                    } else {
                        val dialogReadStoragePermission = PermissionDialog(activity).apply {
                            showPermissions(READ_STORAGE_PERMISSIONS, false, true)
                            setCancelable(false)
                        }
                    }
                }
        }
    }

    /**
     * Same flow as requestReadStoragePermission, but for write access; go runs only when the
     * subscription reports the permission granted.
     */
    fun requestWriteStoragePermission(activity: Activity?, go: () -> Unit) {
        if (activity != null && !activity.isFinishing) {
            PermissionChecker.of(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted: Boolean ->
                    if (granted) {
                        go.invoke()
                    } else {
                        val dialogWriteStoragePermission = PermissionDialog(activity).apply {
                            showPermissions(WRITE_STORAGE_PERMISSIONS, false, true)
                            setCancelable(false)
                        }
                    }
                }

        }
    }

    /**
     * Both read and write must be held to call listener at once. If either is missing, only write
     * is requested, and listener runs once that request is granted.
     */
    fun withStoragePermissions(activity: Activity?, listener: () -> Unit) {
        if (activity != null && !activity.isFinishing) {
            if (hasWriteStoragePermission(activity) && hasReadStoragePermission(activity)) {
                listener.invoke()
            } else {
                requestWriteStoragePermission(activity, listener)
            }
        }
    }
}
