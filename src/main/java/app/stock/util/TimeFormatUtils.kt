package app.stock.util

import app.util.date.DateUtils

/** Times shown on video and live pages. */
object TimeFormatUtils {
    /** A duration in ms as "HH:mm:ss". */
    @JvmStatic fun formatTime(durationMillis: Long): String = DateUtils.formatDuration(durationMillis, false)

    /** A publish time relative to now ("5分钟前", "HH:mm", "MM-dd HH:mm", "yyyy-MM-dd"). */
    @JvmStatic fun formatShowTime(timeInMillis: Long?): String = DateUtils.formatRelativeTime(timeInMillis ?: 0L)
}
