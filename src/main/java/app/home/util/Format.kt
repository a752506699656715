/*
 * Formats play counts and clip durations as display text.
 */
package app.home.util

import java.text.DecimalFormat

/** 播放数：空值或非正数为空串，过万以 w 为单位（12345 -> 1.2w） */
fun Long?.formatWithNull(): String = when {
    this == null || this <= 0 -> ""
    this < 10000 -> toString()
    else -> "${DecimalFormat("0.0").format(this / 10000f)}w"
}

/** 秒数转为 mm:ss（满一小时为 h:mm:ss），不是数字时为空串 */
fun String.toDuration(): String {
    val s = toDoubleOrNull()?.toLong() ?: return ""
    // For example, "3725" gives 1:02:05, and "65.9" gives 01:05 because fractional seconds are
    // dropped.
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
}
