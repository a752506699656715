package live.room.util

object TimeUtils {
    /**
     * Integer division truncates, so 2999 ms elapsed gives 2.
     */
    fun elapsedSeconds(startTime: Long): Long = (System.currentTimeMillis() - startTime) / 1000

    /** "HH:mm:ss" of a duration; with days, the hours past whole days ("d:HH:mm:ss"). */
    fun formatMillisToTime(millis: Long, withDays: Boolean): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        val hours = seconds / 3600
        val hms = String.format(java.util.Locale.US, "%02d:%02d:%02d", if (withDays) hours % 24 else hours, seconds % 3600 / 60, seconds % 60)
        return if (withDays) "${hours / 24}:$hms" else hms
    }
}
