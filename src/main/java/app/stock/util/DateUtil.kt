package app.stock.util

import android.content.Context
import app.prefs2.DelegatingKvStore
import app.util.date.DateUtils

/** Date formatting and day checks on top of DateUtils. */
object DateUtil {
    @JvmStatic fun formatDate(timeInMillis: Long?): String = DateUtils.formatDate(timeInMillis ?: 0L)
    @JvmStatic fun format(timeInMillis: Long, pattern: String): String = DateUtils.formatTime(timeInMillis, pattern)
    /** Relative time ("5分钟前", "HH:mm", "MM-dd HH:mm", "yyyy-MM-dd"). */
    @JvmStatic fun formatTime(timeInMillis: Long?): String = DateUtils.formatRelativeTime(timeInMillis ?: 0L)

    /** "MM-dd HH:mm" within the current year, else with the year. */
    @JvmStatic
    fun formatTimeByYear(timeInMillis: Long): String = format(timeInMillis,
        if (DateUtils.isSameYear(timeInMillis, System.currentTimeMillis())) "MM-dd HH:mm" else "yyyy-MM-dd HH:mm")

    @JvmStatic fun isToday(timeInMillis: Long): Boolean = DateUtils.isSameDay(timeInMillis, System.currentTimeMillis())

    /** Whether the notification notice was answered today (NoticeDialog stores that time). */
    @JvmStatic
    fun isShownToday(context: Context): Boolean =
        isToday(DelegatingKvStore("mmkv_remind_concern").getLong("SettingNoticeDialog", 0))
}
