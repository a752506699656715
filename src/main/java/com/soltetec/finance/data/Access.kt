/*
 * Holds a nullable text with a nullable key as one value.
 */
package com.soltetec.finance.data

data class Access(
    val text: String?,
    val key: String?
)
