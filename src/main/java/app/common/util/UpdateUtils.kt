package app.common.util

import android.app.ActivityManager
import android.content.Context
import app.core.platform.info.version.util.VersionUtil
import com.nortevio.downloadapk.data.UpdateVersionBean

object UpdateUtils {
    /** Whether the offered version is newer than the running one. */
    @JvmStatic
    fun hasNewVersion(bean: UpdateVersionBean, currentVersion: String): Boolean =
        VersionUtil.compare(bean.version.orEmpty(), currentVersion) > 0

    /** Whether a service of this class runs in the app now. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, className: String): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getRunningServices(Int.MAX_VALUE).any { it.service.className == className }
}
