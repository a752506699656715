/*
 * Shows a toast after a video fails to load, asking offline users to check the network and others
 * to retry.
 */
package app.alrivan.util

import android.content.Context
import app.config.ToastUtils
import app.util.NetworkUtils

/**
 * 视频加载提示
 */
@Suppress("unused")
fun showLoadError(context: Context) {
    if (!NetworkUtils.isNetworkAvailable(context)) {
        ToastUtils.showToast("网络未连接，请检查网络设置")
    } else {
        ToastUtils.showToast("视频加载失败，请重试")
    }
}
