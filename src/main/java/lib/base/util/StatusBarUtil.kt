package lib.base.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Status bar look: dark or light icons, drawing under a transparent bar, and its height. */
object StatusBarUtil {
    /** Dark icons (for a light bar) when dark is true, light icons otherwise. */
    @JvmStatic
    fun setStatusBarDarkMode(dark: Boolean, activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = if (dark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    @JvmStatic fun setLightMode(light: Boolean, activity: Activity?) = setStatusBarDarkMode(light, activity)

    /** translucent: the content draws under a transparent bar; darkIcons as in setStatusBarDarkMode. */
    @JvmStatic
    fun setStatusBarStyle(translucent: Boolean, darkIcons: Boolean, activity: Activity?) {
        val window = activity?.window ?: return
        if (translucent) {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        setStatusBarDarkMode(darkIcons, activity)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
    @JvmStatic fun setStatusBar(translucent: Boolean, darkIcons: Boolean, activity: Activity?) = setStatusBarStyle(translucent, darkIcons, activity)
    @JvmStatic fun setup(translucent: Boolean, darkIcons: Boolean, activity: Activity?) = setStatusBarStyle(translucent, darkIcons, activity)
    @JvmStatic fun setStatusBarMode(translucent: Boolean, darkIcons: Boolean, activity: Activity?) = setStatusBarStyle(translucent, darkIcons, activity)
    @JvmStatic fun setStatusBarTextMode(translucent: Boolean, darkIcons: Boolean, activity: Activity?) = setStatusBarStyle(translucent, darkIcons, activity)

    /** The content draws under a transparent bar; view, if given, keeps clear of it by its top padding. */
    @JvmStatic
    @JvmOverloads
    fun setTranslucent(activity: Activity?, view: View? = null) {
        setStatusBarStyle(true, false, activity)
        view?.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }

    @JvmStatic fun setTransparent(activity: Activity?) = setTranslucent(activity)
    @JvmStatic fun setTranslucentStatus(activity: Activity?) = setTranslucent(activity)

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, @ColorRes color: Int) {
        val window = activity?.window ?: return
        window.statusBarColor = ContextCompat.getColor(activity, color)
    }
}
