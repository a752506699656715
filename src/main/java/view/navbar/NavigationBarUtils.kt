/*
 * Returns the navigation bar background view's height, or 0 on any exception.
 */
package view.navbar

import android.view.View

//获取底部导航栏的高度
fun getNavigationBarHeight(view: View): Int = try {
    view.findViewById<View>(android.R.id.navigationBarBackground).height
} catch (e: Exception) {
    0
}
