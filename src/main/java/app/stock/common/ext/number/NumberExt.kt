/*
 * Null-safe number conversions that give zero for null; e.g. 3.9.intOrZero() is 3.
 */
package app.stock.common.ext.number

fun Int?.orZero(): Int = this ?: 0
fun Long?.orZero(): Long = this ?: 0L
fun Float?.orZero(): Float = this ?: 0f
fun Double?.orZero(): Double = this ?: 0.0
fun Int?.orDefault(): Int = this ?: 0
fun Long?.orDefault(): Long = this ?: 0L
fun Long?.orEmpty(): Long = this ?: 0L
fun Number?.intOrZero(): Int = this?.toInt() ?: 0
fun Number?.toLong(): Long = this?.toLong() ?: 0L
fun Number?.toSafeLong(): Long = this?.toLong() ?: 0L
/**
 * A separate JVM name keeps this from clashing with the extension of the same signature.
 */
@JvmName("toSafeLongOf")
fun toSafeLong(value: Number?): Long = value.toSafeLong()
