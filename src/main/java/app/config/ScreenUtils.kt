/*
 * Screen-size helpers: the display height is read through the window manager, while screen width
 * and height are the system configuration's dp sizes converted to pixels with the system density.
 */
package app.config

import android.content.res.Resources
import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenUtils {

    /**
     * 获取显示高度
     */
    fun getDisplayHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Yields -1 when no window manager is available, otherwise the display height in pixels.
        return wm?.let {
            val metrics = Point()
            it.defaultDisplay.getSize(metrics)
            metrics.y
        } ?: -1
    }

    /**
     * 获取屏幕物理高度
     */
    fun getScreenHeight(): Int {
        return dpToPx(getScreenHeightDp())
    }

    /**
     * dp转px
     */
    fun dpToPx(dpVal: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest; 10 dp at density 2.75 gives 27.5 + 0.5,
        // which becomes 28 px.
        return (dpVal * density + 0.5f).toInt()
    }

    /**
     * 获取屏幕dp高度
     */
    fun getScreenHeightDp(): Int {
        return Resources.getSystem().configuration.screenHeightDp
    }

    /**
     * 获取屏幕物理宽度
     */
    fun getScreenWidth(): Int {
        return dpToPx(getScreenWidthDp())
    }

    /**
     * 获取屏幕dp宽度
     */
    fun getScreenWidthDp(): Int {
        return Resources.getSystem().configuration.screenWidthDp
    }

}
