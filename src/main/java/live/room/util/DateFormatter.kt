/*
 * Formats counts and timestamps for display, using the device's default time zone and "- -" for
 * null input or a failed conversion. Timestamps are compared with the current calendar year and
 * day. That comparison picks a full date, a month-day with time, a time of day, or minutes ago.
 */
package live.room.util

import android.annotation.SuppressLint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import logging.Logger

object DateFormatter {

    fun formatCount(value: Long?, showZero: Boolean = false): String {
        if (value == null) return "- -"
        return when {
            value in 1..9999 -> value.toString()
            // Divides as a float and keeps one decimal: 12345 becomes 1.2w and 100000 becomes
            // 10.0w.
            value in 10000..100000 -> "${DecimalFormat("#.0").format(value / 10000f)}w"
            // Anything above 100000 gets this fixed label. Zero and negative values reach the else
            // branch, which gives "0" only when showZero is set.
            value > 100000 -> "10.0w+"
            else -> if (showZero) "0" else ""
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatMessageTime(timestamp: Long?): String {
        if (timestamp == null) return "- -"
        return try {
            val nowCal = Calendar.getInstance()
            val targetDate = Date(timestamp)
            val targetCal = Calendar.getInstance().apply { time = targetDate }

            if (nowCal[Calendar.YEAR] != targetCal[Calendar.YEAR]) {
                SimpleDateFormat("yyyy-MM-dd").format(targetDate)
            } else {
                val nowMonth = nowCal[Calendar.MONTH]
                val nowDay = nowCal[Calendar.DAY_OF_YEAR]
                val targetMonth = targetCal[Calendar.MONTH]
                val targetDay = targetCal[Calendar.DAY_OF_YEAR]
                val diff = nowCal.time.time - timestamp

                // The year is already known to match, so a matching day of year means the same
                // calendar day.
                if (nowMonth == targetMonth && nowDay == targetDay) {
                    if (diff > 3600 * 1000L) {
                        timeFormat.format(targetDate)
                    } else {
                        // Rounds down to whole minutes, with a minimum of 1: 30,000 ms gives 0 and
                        // shows 1, and 125,000 ms shows 2.
                        val minutes = diff / (60 * 1000)
                        "${if (minutes == 0L) 1 else minutes}分钟前"
                    }
                } else {
                    // Covers other days of the current year.
                    dateTimeFormat.format(targetDate)
                }
            }
        } catch (e: Exception) {
            "- -"
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTodayTime(timestamp: Long?): String {
        if (timestamp == null) return "- -"
        return try {
            val nowCal = Calendar.getInstance()
            val targetDate = Date(timestamp)
            val targetCal = Calendar.getInstance().apply { time = targetDate }

            val isSameDay = nowCal[Calendar.YEAR] == targetCal[Calendar.YEAR] &&
                    nowCal[Calendar.MONTH] == targetCal[Calendar.MONTH] &&
                    nowCal[Calendar.DAY_OF_YEAR] == targetCal[Calendar.DAY_OF_YEAR]

            if (isSameDay) "今日${timeFormat.format(targetDate)}" else dateTimeFormat.format(targetDate)
        } catch (e: Exception) {
            // The error is logged here, whereas formatMessageTime returns the placeholder without
            // logging.
            Logger.debug(e.message)
            "- -"
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun isToday(timestamp: Long?): Boolean {
        if (timestamp == null) return false
        return try {
            val nowCal = Calendar.getInstance()
            val targetCal = Calendar.getInstance().apply { time = Date(timestamp) }
            nowCal[Calendar.YEAR] == targetCal[Calendar.YEAR] &&
                    nowCal[Calendar.MONTH] == targetCal[Calendar.MONTH] &&
                    nowCal[Calendar.DAY_OF_YEAR] == targetCal[Calendar.DAY_OF_YEAR]
        } catch (e: Exception) {
            Logger.debug(e.message)
            false
        }
    }

    /**
     * These instances are created once with the default locale and time zone and are reused by
     * every call.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateTimeFormat = SimpleDateFormat("MM-dd HH:mm")

    @SuppressLint("SimpleDateFormat")
    private val timeFormat = SimpleDateFormat("HH:mm")
}
