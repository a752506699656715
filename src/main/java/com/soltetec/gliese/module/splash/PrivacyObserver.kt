/*
 * Decides from a privacy-version response and the version stored under "key_privacy_version"
 * whether the splash screen shows a privacy dialog or carries on. On success, a stored version
 * older than the remote one shows an "update" dialog titled with the protocol name in 《》, a
 * missing stored version shows a "prompt" dialog, and otherwise the splash animation plays and
 * application modules are initialised. On error, a first install gets an "asset" dialog and any
 * other install carries on. Every outcome is handed back to SplashActivity or GLApplication.
 */
package com.soltetec.gliese.module.splash

import androidx.lifecycle.Observer
import app.net.result.Resource
import app.net.result.observeCallback
import app.kvstore.AppStorage
import com.soltetec.base.data.PrivacyVersionResponse
import com.soltetec.gliese.module.GLApplication

class PrivacyObserver(private val activity: SplashActivity) : Observer<Resource<PrivacyVersionResponse>> {

    override fun onChanged(resource: Resource<PrivacyVersionResponse>) {
        resource.observeCallback {
            val prefs = AppStorage.getStorage()
            // An empty string means no version has been stored yet, which the branches below treat
            // as a first install.
            val localVersion = prefs.getString("key_privacy_version", "")
            onSuccess {
                val data = resource.data
                when {
                    // Checked first, so an empty remote version never reaches the comparison
                    // below. When the remote version is an empty string rather than null, the
                    // "1.0.0" fallback does not apply and showPrivacyDialog receives an empty
                    // version.
                    data?.protocolVersion.isNullOrEmpty() -> {
                        // 协议版本号为空
                        if (localVersion.isEmpty()) {
                            // 首次安装，显示提示弹窗
                            activity.showPrivacyDialog(data?.protocolVersion ?: "1.0.0", "prompt",data?.protocolName.orEmpty())
                        } else {
                            // 不是首次安装，直接播放动画并初始化模块
                            activity.playSplashAnimation()
                            GLApplication.getInstance().initModules()
                        }
                    }
                    // Versions are compared part by part as numbers, so "1.0.0" < "1.1.0" shows the
                    // update dialog.
                    localVersion.isNotEmpty() && isOlderVersion(localVersion, data?.protocolVersion ?: "") -> {
                        // 版本更新
                        activity.showPrivacyDialog(data?.protocolVersion.orEmpty(), "update",("《"+data?.protocolName.orEmpty()+"》更新提示"))

                    }
                    // Reached only with a non-empty remote version and nothing stored, because the
                    // previous branch needs a stored version.
                    localVersion.isEmpty() -> {
                        // 首次安装
                        activity.showPrivacyDialog(data?.protocolVersion ?: "1.0.0", "prompt",data?.protocolName.orEmpty())
                    }
                    else -> {
                        // 无需显示协议，直接跳过
                        activity.playSplashAnimation()
                        GLApplication.getInstance().initModules()
                    }
                }
            }
            onError {
                // The data may be null on failure, so the dialog falls back to "1.0.0" and an
                // empty protocol name.
                val data = resource.data
                // 接口失败时，如果是安装首次就显示协议弹窗，如果不是就跳过继续执行
                if (localVersion.isEmpty()) {
                    activity.showPrivacyDialog(data?.protocolVersion ?: "1.0.0", "asset",data?.protocolName.orEmpty())
                } else {
                    activity.playSplashAnimation()
                    GLApplication.getInstance().initModules()
                }
            }
        }
    }

    /**
     * Returns true when local sorts before remote. Missing parts count as "0", so "1.0" against
     * "1.0.0" compares equal and is not older.
     */
    private fun isOlderVersion(local: String, remote: String): Boolean {
        val a = local.split(".")
        val b = remote.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i) ?: "0"
            val y = b.getOrNull(i) ?: "0"
            val nx = x.toIntOrNull()
            val ny = y.toIntOrNull()
            // A part that is not a number falls back to string comparison, e.g. "beta" against "1"
            // gives a positive result, so local is not older.
            val c = if (nx != null && ny != null) nx.compareTo(ny) else x.compareTo(y)
            if (c != 0) return c < 0
        }
        return false
    }
}
