/*
 * Holds one nullable key string as a plain data value.
 */
package com.soltetec.finance.data

data class Profit(
        val key: String?
)
