package app.util.date

/**
 * 时间格式化工具类
 *
 * 用于视频时长等时间的格式化展示，统一格式为以冒号分隔的时长
 *
 */
object TimeFormatter {

    /**
     * 格式化视频时长
     *
     * 根据时长输入返回格式化后的时间字符串
     *
     * 格式化规则：
     * - 小于 1 小时：MM:SS 格式（如 03:45 表示 3 分 45 秒）
     * - 大于等于 1 小时：HH:MM:SS 格式（如 01:30:45 表示 1 小时 30 分 45 秒）
     *
     * @param time 时间字符串，应为秒数（如 "240" 表示 240 秒）
     * @return 格式化后的时间字符串，无效输入时返回 "00"
     *
     * @example
     * formatDuration("45")   // 返回 "00:45"
     * formatDuration("240")  // 返回 "04:00"
     * formatDuration("3661") // 返回 "01:01:01"
     * formatDuration("")     // 返回 "00"
     * formatDuration("abc")  // 返回 "00"
     */
    fun formatDuration(time: String): String {
        // 尝试解析为浮点数，处理各种无效输入
        val totalSeconds = time.toFloatOrNull()?.toInt()

        // 无效输入返回默认占位符
        if (totalSeconds == null || totalSeconds <= 0) {
            // The input is truncated to whole seconds, so "90.9" gives 90, which is "01:30". Zero,
            // negative and non-numeric input all give "00", which has no colon.
            return "00"
        }

        return when {
            // 小于 1 小时：MM:SS 格式
            totalSeconds < 3600 -> {
                // Example: 225 seconds gives 3 minutes and 45 seconds, so "03:45".
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                val minutePrefix = if (minutes < 10) "0" else ""
                val secondPrefix = if (seconds < 10) "0" else ""
                "$minutePrefix$minutes:$secondPrefix$seconds"
            }
            // 大于等于 1 小时：HH:MM:SS 格式
            else -> {
                val hours = totalSeconds / 3600
                // Example: 3661 gives 1 hour, then (3661 - 3600) / 60 = 1 minute, and 3661 % 60 =
                // 1 second, so "01:01:01". Hours are not capped, so 100 hours or more prints three
                // digits.
                val minutes = (totalSeconds - (hours * 3600)) / 60
                val seconds = totalSeconds % 60
                val hourPrefix = if (hours < 10) "0" else ""
                val minutePrefix = if (minutes < 10) "0" else ""
                val secondPrefix = if (seconds < 10) "0" else ""
                "$hourPrefix$hours:$minutePrefix$minutes:$secondPrefix$seconds"
            }
        }
    }
}
