/*
 * Opens a URL in an external browser. If the configured browserPackage can handle the link, that
 * component is used. Otherwise, when only the system resolver would answer, the stock browser
 * component is targeted; in every other case a plain implicit intent is sent. Failures to start
 * the activity are caught and shown as a toast.
 */
package app.common.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.config.ToastUtils

object BrowserLauncher {
    var browserPackage = "com.tencent.mtt"
    var browserActivity = "com.tencent.mtt.MainActivity"

    @Suppress("DEPRECATION")
    fun hasThirdPartyHandler(context: Context, intent: Intent?): Boolean {
        val handler = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Returns false only when resolution lands on the "android" package, which is the
        // platform's chooser; when nothing matches at all, it returns true.
        return handler?.let { "android" != it.activityInfo.packageName } ?: true
    }

    fun isPackageInstalled(context: Context, intent: Intent, packageName: String?): Boolean {
        return try {
            val activityList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            } else {
                // Below API 23 the query is skipped and the result is false.
                null
            } ?: return false
            var exist = false
            for (i in activityList.indices) {
                val ri = activityList[i]
                if (packageName == ri.activityInfo.packageName) {
                    exist = true
                    break
                }
            }
            exist
        } catch (e: Exception) {
            false
        }
    }

    fun openInBrowser(context: Context, url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            if (isPackageInstalled(context, intent, browserPackage)) {
                intent.setClassName(browserPackage, browserActivity)
            } else if (!hasThirdPartyHandler(context, intent)) {
                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception thrown while building or starting the intent ends here, including a
            // targeted activity that does not exist.
            ToastUtils.showToast("您的浏览器已被禁用")
            e.printStackTrace()
        }
    }
}
