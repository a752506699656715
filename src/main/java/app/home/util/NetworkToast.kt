/*
 * Shows a toast after a video load fails, choosing the message by whether any network is currently
 * available.
 */
package app.home.util

import android.content.Context
import app.util.NetworkUtils
import app.config.ToastUtils

object NetworkToast {
    fun showNetworkError(context: Context) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast("网络未连接，请检查网络设置")
        } else {
            ToastUtils.showToast("视频加载失败，请重试")
        }
    }
}
