/*
 * Decides whether the live player can shrink into a system overlay window, asks for that
 * permission, and sizes and places the floating window. The permission checks branch on API level.
 * From 23 they use Settings.canDrawOverlays and may show FloatLivePlayer's confirm dialog, which
 * either opens the overlay settings screen or clears the saved draft. Below 23 they fall back to a
 * reflective AppOps check. The layout helpers write size and a default corner position into the
 * shared SuperPlayerGlobalConfig rectangle. FloatWindowUtils forwards to these extensions for
 * callers that pass the activity explicitly.
 */
package app.live.floating

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.provider.Settings
import android.view.View
import app.ui.util.DensityUtil
import app.course.type.FloatLivePlayer
import app.config.ToastUtils
import com.soltetec.base.data.course.ICourse
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig

/**
 * Returns true on API 23 and up when overlay drawing is granted, and on API 19 to 22
 * unconditionally. Below 19 it is false because both sides fail.
 */
fun Activity.canOverlays(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)
        || Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.LOLLIPOP_MR1

/**
 * Returns false only when the dialog path is taken on API 23 and up. The result is decided before
 * the user answers, so it never reflects that choice. With overlays missing but showDialog false,
 * it returns true.
 */
fun Activity.checkFloatPermission(showDialog: Boolean): Boolean {
    var canMiniLive = true
    if (Build.VERSION.SDK_INT >= 23) {
        if (!Settings.canDrawOverlays(this) && showDialog) {
            FloatLivePlayer.getInstance()?.run {
                showConfirmDialog(this@checkFloatPermission) { isOk ->
                    if (isOk) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = Uri.parse("package:${packageName}")
                        // The settings result comes back to this activity's onActivityResult with
                        // request code 1000.
                        startActivityForResult(intent, 1000)

                    } else {
                        LiveCacheStore.saveDraft("")
                        // Declining both clears the draft and closes the calling activity.
                        this@checkFloatPermission.finish()
                    }
                }
            }
            canMiniLive = false

        }else{
            LiveCacheStore.saveDraft("")
        }
    } else {
        LiveCacheStore.saveDraft("")
        // Below API 23 the op check only decides whether a toast is shown; the method still
        // returns true.
        if (!checkOp(this, 24)) {
            ToastUtils.showToast("进入设置页面失败,请手动开启悬浮窗权限")
        }
    }
    return canMiniLive
}

/**
 * Reports true when overlays can be drawn or the dialog is skipped, and false when the user
 * declines. If the user agrees, the callback is not called here. If FloatLivePlayer.getInstance()
 * is null, no callback fires at all.
 */
fun Activity.checkFloatPermissionWithCallback(showDialog: Boolean, callBack: (Boolean) -> Unit) {
    if (Build.VERSION.SDK_INT >= 23) {
        if (!Settings.canDrawOverlays(this) && showDialog) {
            FloatLivePlayer.getInstance()?.run {
                showConfirmDialog(this@checkFloatPermissionWithCallback) { isOk ->
                    if (isOk) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = Uri.parse("package:${packageName}")
                        startActivityForResult(intent, 1000)

                    } else {
                        LiveCacheStore.saveDraft("")
                        callBack(false)
                    }
                }
            }

        }else{
            LiveCacheStore.saveDraft("")
            callBack(true)
        }
    } else {
        LiveCacheStore.saveDraft("")
        if (!checkOp(this, 24)) {
            ToastUtils.showToast("进入设置页面失败,请手动开启悬浮窗权限")
        }
        // Below API 23 this reports true, as checkFloatPermission returns.
        callBack(true)
    }

}


/**
 * Calls AppOpsManager.checkOp(int, int, String) by reflection with Binder's calling uid and this
 * package. Any reflection or cast failure, and any API below 19, counts as allowed.
 */
fun checkOp(context: Context, op: Int): Boolean {
    if (Build.VERSION.SDK_INT >= 19) {
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val method = AppOpsManager::class.java.getDeclaredMethod("checkOp", Int::class.java, Int::class.java, String::class.java)
            return AppOpsManager.MODE_ALLOWED == method.invoke(manager, op, Binder.getCallingUid(), context.packageName) as Int
        } catch (e: Exception) {
        }

    }
    return true
}

/**
 * Width and height arrive in dp and are stored in px. A coordinate of 0 counts as unset, so a
 * window at x or y 0 is moved back to the default corner. Each margin is measured back from the
 * screen's right or bottom edge.
 */
fun Activity.setFloatingLayoutParam(prefs: SuperPlayerGlobalConfig, width: Float, height: Float,
                                    marginLeft: Float, marginTop: Float) {
    val rect = prefs.floatViewRect
    rect.width = DensityUtil.dp2px(width)
    rect.height = DensityUtil.dp2px(height)

    // 初始化浮窗位置
    if (rect.x == 0) {
        // For example, a 1080px screen with 230dp at a density where that is 690px puts x at 390.
        rect.x = DensityUtil.getScreenWidth(this) - (DensityUtil.dp2px(marginLeft)) // 放在右边
    }
    if (rect.y == 0) {
        rect.y = DensityUtil.getScreenHeight(this) - DensityUtil.dp2px(marginTop) // 放在底下
    }
}

fun Activity.showFloatingLiveView(course: ICourse, height: Int) {
    val prefs = SuperPlayerGlobalConfig.getInstance()
    if(course.isLand()) {
        // Landscape is 206dp wide, with height scaled by integer division. For example, height 600
        // on a 1080px-wide screen gives 123600 / 1080 = 114, so 114dp tall.
        setFloatingLayoutParam(prefs, 206f, (height * 206 / DensityUtil.getScreenWidth(this)).toFloat(), 230f, 276f)

    }else {
        // Portrait is 116dp wide, and the height keeps the screen's proportions in float math, so
        // it is not truncated.
        setFloatingLayoutParam(prefs, 116f, DensityUtil.getScreenHeight(this) * 116f / DensityUtil.getScreenWidth(this), 130f, 416f)
    }
}

fun Activity.showSystemUI(){
    // Assigning replaces every other visibility flag, so any hide-navigation or fullscreen flags
    // are cleared while content still lays out behind the system bars.
    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/** The helpers above, called with the activity as first argument. */
object FloatWindowUtils {
    fun checkFloatPermission(activity: Activity, showDialog: Boolean) = activity.checkFloatPermission(showDialog)
    fun checkFloatPermissionWithCallback(activity: Activity, showDialog: Boolean, callBack: (Boolean) -> Unit) =
        activity.checkFloatPermissionWithCallback(showDialog, callBack)
    /**
     * hasPermission and canOverlays run the same check, and showFloatWindow and
     * showFloatingLiveView call the same extension.
     */
    fun hasPermission(activity: Activity) = activity.canOverlays()
    fun canOverlays(activity: Activity) = activity.canOverlays()
    fun showFloatWindow(activity: Activity, course: ICourse, height: Int) = activity.showFloatingLiveView(course, height)
    fun showFloatingLiveView(activity: Activity, course: ICourse, height: Int) = activity.showFloatingLiveView(course, height)
    fun showSystemUI(activity: Activity) = activity.showSystemUI()
}
