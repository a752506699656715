/*
 * Keeps a per-install device id in a key-value store and reports device, app and push details to
 * the server.
 */
package app.user.verify

import android.os.Build
import android.text.TextUtils

import app.config2.AppInfo
import app.prefs2.DelegatingKvStore
import app.user.net.ApiServices

import java.util.UUID

internal class DeviceRepository {

    fun getDeviceUuid(): String {
        var uuid = DelegatingKvStore("com.nortevio.silve").getString("UUID", "")
        // 本地没有保存时，生成新的UUID并保存
        if (TextUtils.isEmpty(uuid)) {
            // A UUID with its dashes removed gives 32 hex characters, followed by the digits of
            // the current nanoTime.
            uuid = UUID.randomUUID().toString().replace("-", "") + System.nanoTime()
            DelegatingKvStore("com.nortevio.silve").putString("UUID", uuid)
        }
        return uuid
    }

    fun uploadDeviceInfo(pushToken: String?, deviceId: String?) {
        val pushTokenApi = ApiServices.pushTokenApi
        // Fire-and-forget: the response and any error are discarded, and each call reads the
        // stored UUID afresh.
        pushTokenApi.saveDeviceToken(Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, getDeviceUuid(), AppInfo.getChannel() ?: "",
                AppInfo.getShowPermission().toString(), pushToken, AppInfo.getAppVersion(), AppInfo.getUserId(), AppInfo.getAppKey(), AppInfo.getDeviceType(), deviceId, AppInfo.getAppSecret()
        ).subscribe({}, {})
    }
}
