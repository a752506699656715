package live.room.util

/** DateFormatter.formatCount as an extension: a count shortened for display ("1.2w"), empty for 0. */
fun Number.formatCount(): String = DateFormatter.formatCount(toLong())
