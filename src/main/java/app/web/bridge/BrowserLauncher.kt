/*
 * Opens a URL outside the app. It prefers the UC browser when its package is installed and
 * otherwise uses any activity that handles ACTION_VIEW.
 */
package app.web.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config.ToastUtils

/** 打开浏览器工具类 */
class BrowserLauncher {

	companion object {

		/** 检查是否安装了 UC 浏览器 */
		fun isUCMobileInstalled(context: Context): Boolean {
			return try {
				val packages = context.packageManager.getInstalledPackages(0)
				// Scans every installed package. A null list or any exception counts as not
				// installed.
				packages?.any { it.packageName == "com.UCMobile" } == true
			} catch (e: Exception) {
				false
			}
		}

		/** 打开链接 */
		fun openUrl(context: Context, url: String) {
			if (isUCMobileInstalled(context)) {
				openInUCBrowser(context, url)
			} else {
				openInSystemBrowser(context, url)
			}
		}

		/** 使用系统浏览器打开链接 */
		fun openInSystemBrowser(context: Context, url: String) {
			val intent = Intent(Intent.ACTION_VIEW).apply {
				data = Uri.parse(url)
				addCategory(Intent.CATEGORY_DEFAULT)
			}

			// Without a resolving activity, startActivity would throw, so a toast is shown
			// instead.
			if (intent.resolveActivity(context.packageManager) != null) {
				context.startActivity(intent)
			} else {
				ToastUtils.showToast("没有找到可用的浏览器")
			}
		}

		/** 使用 UC 浏览器打开链接 */
		fun openInUCBrowser(context: Context, url: String) {
			try {
				val uri = Uri.parse(url)
				val intent = Intent(Intent.ACTION_VIEW).apply {
					data = uri
					// Targets one explicit UC component. If it cannot be started, the catch below
					// falls back to the system browser.
					setClassName("com.UCMobile", "com.UCMobile.main.UCMobile")
				}
				context.startActivity(intent)
			} catch (e: Exception) {
				// 如果 UC 浏览器打开失败，回退到系统浏览器
				openInSystemBrowser(context, url)
			}
		}
	}
}
