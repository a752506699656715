/*
 * Compares dotted version strings field by field and checks whether a service class is running. It
 * also decides whether an UpdateVersionBean offers a newer version by combining its canEnable flag
 * with that comparison.
 */
package app.update.version

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import com.nortevio.downloadapk.data.UpdateVersionBean

/**
 * 比较两个版本号大小
 *
 * @return 1 表示 newVersion 较大，-1 表示 oldVersion 较大，相同返回 0
 */
fun compareVersions(newVersion: String, oldVersion: String): Int {
    val isVersionCodeEmpty = TextUtils.isEmpty(newVersion)
    val isVersionNameEmpty = TextUtils.isEmpty(oldVersion)
    if (isVersionCodeEmpty && isVersionNameEmpty) {
        return 0
    }
    if (isVersionCodeEmpty && !isVersionNameEmpty) {
        return -1
    }
    if (!isVersionCodeEmpty && isVersionNameEmpty) {
        return 1
    }

    // Every field is parsed as an int, so a field such as "2a" throws NumberFormatException.
    val codeVers = newVersion.split(".")
    val nameVers = oldVersion.split(".")
    var minLen = Math.min(codeVers.size, nameVers.size)
    var i = 0
    var s = 0
    while (i < minLen) {
        s = Integer.parseInt(codeVers[i]) - Integer.parseInt(nameVers[i])
        if (s != 0) {
            break
        }
        i++
    }

    // 两个版本号最小长度的区间内数字都相同
    if (s == 0) {
        minLen = codeVers.size
        while (i < minLen) {
            if (Integer.parseInt(codeVers[i]) > 0) {
                return 1
            }
            i++
        }

        // i continues from the loop above, so this runs only when oldVersion has more fields.
        minLen = nameVers.size
        while (i < minLen) {
            if (Integer.parseInt(nameVers[i]) > 0) {
                return -1
            }
            i++
        }
    } else {
        // The first differing field decides: "1.10" against "1.9" gives 10 - 9 > 0, returning 1.
        return if (s > 0) {
            1
        } else {
            -1
        }
    }
    return 0
}

/**
 * 判断服务是否运行
 */
fun isServiceRunning(context: Context, className: String): Boolean {
    var isRunning = false
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // On recent Android versions this list holds only the caller's own services.
    val serviceList = activityManager.getRunningServices(Integer.MAX_VALUE)

    if (serviceList.size <= 0) {
        return false
    }

    for (serviceInfo in serviceList) {
        if (className == serviceInfo.service.className) {
            isRunning = true
            break
        }
    }
    return isRunning
}

/**
 * 判断是否有新版本
 */
fun hasNewVersion(appNewVersion: UpdateVersionBean, currentVersion: String): Boolean {
    // A null version becomes empty, which compareVersions ranks as 0 or -1, so the result is
    // false.
    return appNewVersion.canEnable() && compareVersions(appNewVersion.version
            ?: "", currentVersion) == 1
}
