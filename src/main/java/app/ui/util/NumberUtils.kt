/*
 * Turns nullable numbers into zero when null, through four top-level functions and many
 * NumberUtils aliases that do the same. The String overloads parse with toIntOrNull or
 * toLongOrNull.
 */
package app.ui.util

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

/**
 * Static forms for callers that name the class: null (or unparsable text) becomes zero.
 */
object NumberUtils {
    @JvmStatic fun orZero(value: Int?): Int = value ?: 0
    @JvmStatic fun orZero(value: Long?): Long = value ?: 0L
    @JvmStatic fun orZero(value: Float?): Float = value ?: 0f
    @JvmStatic fun orZero(value: Double?): Double = value ?: 0.0
    @JvmStatic fun intOrZero(value: Int?): Int = value ?: 0
    @JvmStatic fun toIntOrZero(value: Int?): Int = value ?: 0
    @JvmStatic fun safeInt(value: Int?): Int = value ?: 0
    @JvmStatic fun toSafeInt(value: Int?): Int = value ?: 0
    @JvmStatic fun toInt(value: Int?): Int = value ?: 0
    /**
     * Out-of-range text also gives 0: "2147483648" exceeds Int and parses to null. So does " 12",
     * because its leading space is not trimmed.
     */
    @JvmStatic fun toInt(value: String?): Int = value?.toIntOrNull() ?: 0
    @JvmStatic fun longOrZero(value: Long?): Long = value ?: 0L
    @JvmStatic fun toLongOrZero(value: Long?): Long = value ?: 0L
    @JvmStatic fun safeLong(value: Long?): Long = value ?: 0L
    @JvmStatic fun toSafeLong(value: Long?): Long = value ?: 0L
    @JvmStatic fun longValue(value: Long?): Long = value ?: 0L
    @JvmStatic fun toLong(value: Long?): Long = value ?: 0L
    /**
     * Widens an Int to Long; null becomes 0L.
     */
    @JvmStatic fun toLong(value: Int?): Long = value?.toLong() ?: 0L
    @JvmStatic fun toLong(value: String?): Long = value?.toLongOrNull() ?: 0L
    @JvmStatic fun parseLong(value: String?): Long = value?.toLongOrNull() ?: 0L
    @JvmStatic fun floatOrZero(value: Float?): Float = value ?: 0f
    @JvmStatic fun parseDouble(value: Double?): Double = value ?: 0.0
    @JvmStatic fun safeValue(value: Double?): Double = value ?: 0.0
    @JvmStatic fun doubleOrZero(value: Double?): Double = value ?: 0.0
    /**
     * Null prints as "0", which cannot be told apart from a real zero.
     */
    @JvmStatic fun formatNumber(value: Int?): String = (value ?: 0).toString()
    @JvmStatic fun toInteger(value: Int?): Int = value ?: 0
}
