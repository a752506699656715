/*
 * Reads the system auto-rotate setting through the app context and switches an activity's system
 * bars between immersive and normal.
 */
package app.home.util

import android.app.Activity
import android.provider.Settings
import android.view.View
import app.config2.AppInfo

/** 系统设置里的自动旋转是否打开 */
object AutoRotateUtils {
    /**
     * A missing setting reads as 0, so it counts as off.
     */
    fun isAutoRotateEnabled() =
        Settings.System.getInt(AppInfo.getContext().contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
}

/** 沉浸式：隐藏状态栏和导航栏，关闭时恢复 */
object ImmersiveUtils {
    fun setImmersive(immersive: Boolean, activity: Activity?) {
        val decorView = activity?.window?.decorView ?: return
        decorView.systemUiVisibility = if (immersive) View.SYSTEM_UI_FLAG_FULLSCREEN or
            // Leaving immersive mode writes VISIBLE (0), which clears every flag, not only the
            // three set here.
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY else View.SYSTEM_UI_FLAG_VISIBLE
    }
}
