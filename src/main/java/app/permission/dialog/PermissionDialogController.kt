/*
 * Shows a reusable permission explanation dialog that can send the user to this app's system
 * details settings screen, then either runs a callback or finishes the Activity.
 * requestPermissions skips the dialog for an empty array and goes straight to finishOrCallback.
 * Otherwise showPermissionDialog builds the dialog on the first call, caches it in alertDialog and
 * shows it. The update*Ui methods toggle sections of the dialog and do nothing until it exists.
 */
package app.permission.dialog

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import com.soltetec.newstar.provider.permission.PermissionAlertDialog
import com.soltetec.newstar.rxpermission.R

/**
 * 权限弹窗控制器
 *
 * 展示权限说明弹窗并引导用户前往应用设置页；
 * 未设置 callback 时可按需结束当前 Activity。
 */
class PermissionDialogController(
    val activity: Activity,
    val callback: (() -> Unit)? = null
) {
    /**
     * Stays null until the first showPermissionDialog call, then is reused.
     */
    var alertDialog: PermissionAlertDialog? = null

    @TargetApi(Build.VERSION_CODES.M)
    fun requestPermissions(permissions: Array<out String>, finishOnCancel: Boolean, dismissOnNext: Boolean) {
        if (permissions.isEmpty()) {
            finishOrCallback(finishOnCancel)
            return
        }
        showPermissionDialog(finishOnCancel, dismissOnNext)
    }

    fun openAppSettings(finish: Boolean) {
        val packageURI = Uri.fromParts("package", activity.packageName, null)
        // 16061：应用设置页的请求码
        activity.startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI),
            16061
        )
        finishOrCallback(finish)
    }

    /**
     * A non-null callback takes priority, so when one is set the Activity is never finished here,
     * whatever the flag says.
     */
    fun finishOrCallback(finish: Boolean) {
        if (callback != null) {
            callback.invoke()
        } else if (finish) {
            activity.finish()
        }
    }

    /**
     * 展示自定义权限弹窗，弹窗实例只创建一次。
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun showPermissionDialog(finishOnCancel: Boolean, dismissOnNext: Boolean) {
        if (alertDialog == null) {
            alertDialog = PermissionAlertDialog(activity)
            alertDialog!!.setLeftBtnVisible()
            alertDialog!!.setRightBtnText(activity.getString(R.string.permission_go_set))
            // The listener is attached only when the dialog is created, so the finishOnCancel and
            // dismissOnNext values from that first call stay in effect on later calls that pass
            // other values.
            alertDialog!!.setBtnClickedListener(object : PermissionAlertDialog.ButtonClickedListener {
                override fun onNextClicked() {
                    if (dismissOnNext) {
                        alertDialog!!.dismiss()
                    }
                    // Passing false means going to settings never finishes the Activity, though a
                    // set callback still runs.
                    openAppSettings(false)
                }

                override fun onCancelClicked() {
                    alertDialog!!.dismiss()
                    finishOrCallback(finishOnCancel)
                }
            })
        }
        // Window attributes are changed after show(), giving a fixed width of 300dp and the
        // content's height.
        alertDialog!!.show()
        alertDialog!!.setCancelable(false)
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = alertDialog!!.window!!.attributes
        layoutParams.width = dpToPx(300f)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        alertDialog!!.window!!.attributes = layoutParams
    }

    fun updateCameraUi(hide: Boolean) {
        alertDialog?.hideCameraUi(hide)
    }

    fun updateDeviceUi(hide: Boolean) {
        alertDialog?.hideDeviceUi(hide)
    }

    fun updateStoreUi(hide: Boolean) {
        alertDialog?.hideStoreUi(hide)
    }

    companion object {
        fun dpToPx(dp: Float): Int {
            // Uses the system display density and adds 0.5 before truncating, which rounds to the
            // nearest pixel; for example, 300dp at density 2.75 gives 825.5, which becomes 825 px.
            return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }
    }
}
