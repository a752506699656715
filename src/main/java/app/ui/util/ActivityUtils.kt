/*
 * Activity extensions that hide the keyboard, test orientation, register with EventBusUtils and
 * clear the requested orientation on API 26. ActivityUtils exposes each one as a @JvmStatic method
 * for Java callers. Its init, beforeCreate and setupActivity all make the same fixOrientation
 * call.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.ui.util.eventbus.EventBusUtils

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager//隐藏软键盘
    // When nothing has focus, a newly created View supplies the token, so the call is still made.
    imm.hideSoftInputFromWindow(
        (currentFocus ?: View(this)).windowToken,
        0
    )
}

fun Activity.isLandscape() =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun FragmentActivity.registerEventBus() {
    EventBusUtils.register(this)
}

fun FragmentActivity.unregisterEventBus() {
    EventBusUtils.unregister(this)
}

@SuppressLint("SoonBlockedPrivateApi")
fun Activity.fixOrientation() {
    // Only API 26 exactly takes this path; every other level is left untouched.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        try {
            // Reflection reads the activity's mActivityInfo and sets its requested orientation to
            // unspecified. Any exception, such as a missing field, is swallowed, and the activity
            // keeps its orientation.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field[this] as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
        } catch (e: Exception) {
        }
    }
}

object ActivityUtils {
    @JvmStatic
    fun isLandscape(activity: Activity): Boolean = activity.isLandscape()

    @JvmStatic
    fun isPortrait(activity: Activity): Boolean = !activity.isLandscape()

    @JvmStatic
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    @JvmStatic
    fun registerEventBus(activity: FragmentActivity) = activity.registerEventBus()

    @JvmStatic
    fun unregisterEventBus(activity: FragmentActivity) = activity.unregisterEventBus()

    /** Runs before super.onCreate of a translucent activity: the orientation fix. */
    @JvmStatic
    fun init(activity: Activity) = activity.fixOrientation()

    @JvmStatic
    fun beforeCreate(activity: Activity) = activity.fixOrientation()

    @JvmStatic
    fun setupActivity(activity: Activity) = activity.fixOrientation()
}
