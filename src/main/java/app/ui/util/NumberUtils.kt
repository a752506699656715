package app.ui.util

/**
 * Each helper maps null to the zero of its own type.
 */
fun toIntOrZero(value: Int?): Int {
    return value ?: 0
}

fun toFloatOrZero(value: Float?): Float {
    return value ?: 0f
}

fun toDoubleOrZero(value: Double?): Double {
    return value ?: 0.toDouble()
}

fun toLongOrZero(value: Long?): Long {
    return value ?: 0
}
