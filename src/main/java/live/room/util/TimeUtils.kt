package live.room.util

object TimeUtils {
    /**
     * Integer division truncates, so 2999 ms elapsed gives 2.
     */
    fun elapsedSeconds(startTime: Long): Long = (System.currentTimeMillis() - startTime) / 1000
}
