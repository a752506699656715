package app.core.platform.info.version.util

import app.config2.AppInfo

object VersionUtil {
    /** Compares dotted versions part by part as numbers: 1 when a is newer, -1 when older, 0 when equal. */
    @JvmStatic
    fun compare(a: String, b: String): Int {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }
}

/** The app's channel id. */
fun getChannel(): String = AppInfo.getChannel()
