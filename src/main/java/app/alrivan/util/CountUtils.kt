/*
 * Raises or lowers a nullable count by one, reading null as zero.
 */
package app.alrivan.util

import app.stock.common.ext.number.orZero

/**
 * 增加或减少计数
 */


@Suppress("unused")
fun adjustCount(increase: Boolean, count: Long?): Long {
    var countLong = count.orZero()
    countLong += if (increase) 1 else {
        // A decrease stops at zero: 0 or a negative count comes back unchanged, while 3 gives 2.
        if (countLong <= 0) {
            return countLong
        }
        -1
    }
    return countLong
}
