/*
 * Handles an expired token: the top FragmentActivity logs out the session, then the app opens
 * "/app/main" with kick set to true unless isAppInForeground returns true. If the top activity is
 * not a FragmentActivity, nothing happens.
 */
package home.dialog

import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.common.ui.ActivityStack
import app.router2.ARouterHelper
import app.share2.SessionManager

internal class AppForegroundHelper {
  companion object {

    fun onTokenExpired() {
      getTopFragmentActivity()?.let {
        SessionManager.logout(it)
        if (!isAppInForeground(it)) {
          ARouterHelper.buildPostcard("/app/main")
            .withBoolean("kick", true)
            .navigation(it)
        }
      }
    }

    private fun getTopFragmentActivity(): FragmentActivity? {
      val activity = ActivityStack.getInstance().topActivity
      // Any other activity type makes onTokenExpired do nothing at all.
      return if (activity is FragmentActivity) {
        activity
      } else {
        null
      }
    }

    /**
     * Returns true only when this app's process is reported at IMPORTANCE_BACKGROUND; any other
     * importance, or no process with this package name, gives false, and onTokenExpired then
     * navigates.
     */
    private fun isAppInForeground(mContext: Context): Boolean {
      val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      val runningAppProcesses = am.runningAppProcesses
      for (appProcess in runningAppProcesses) {
        if (appProcess.processName == mContext.packageName) {
          return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
        }
      }
      return false
    }


  }
}
