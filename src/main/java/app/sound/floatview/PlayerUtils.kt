package app.sound.floatview

/** Play time text: 75000 ms gives "01:15", an hour or more gives "1:01:15". */
object PlayerUtils {
    @JvmStatic
    fun formatDuration(ms: Long): String {
        val s = ms / 1000
        return if (s >= 3600) String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format("%02d:%02d", s / 60, s % 60)
    }
}
