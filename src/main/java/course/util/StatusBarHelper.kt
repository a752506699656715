/*
 * Passes the course screens' status bar calls to StatusBarUtil.setStatusBarStyle. That method
 * takes translucent first, so each wrapper here swaps its (darkIcons, translucent) arguments into
 * that order.
 */
package course.util

import android.app.Activity
import android.content.Context
import lib.base.util.StatusBarUtil

/** The course screens' status bar calls: (dark icons, translucent, activity). */
object StatusBarHelper {
    /**
     * Translucent with light icons: translucent is true and darkIcons is false.
     */
    fun setTranslucent(activity: Activity) = StatusBarUtil.setStatusBarStyle(true, false, activity)
    fun setLightMode(darkIcons: Boolean, translucent: Boolean, activity: Activity) =
        StatusBarUtil.setStatusBarStyle(translucent, darkIcons, activity)
    fun setStatusBarMode(darkIcons: Boolean, translucent: Boolean, activity: Activity) = setLightMode(darkIcons, translucent, activity)
    fun setStatusBar(darkIcons: Boolean, translucent: Boolean, activity: Activity) = setLightMode(darkIcons, translucent, activity)
    /**
     * Reads the platform's status_bar_height dimension, or 0 when it is not found.
     */
    fun getStatusBarHeight(context: Context) = StatusBarUtil.getStatusBarHeight(context)
}
