package app.common.ext.android.utils

/** A time in milliseconds, 0 when there is none. */
fun Long?.toTimestamp(): Long = this ?: 0L
