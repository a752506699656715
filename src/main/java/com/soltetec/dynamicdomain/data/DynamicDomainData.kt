/*
 * Holds a nullable response code, a string payload and a timestamp; @Keep protects it from
 * shrinking.
 */
package com.soltetec.dynamicdomain.data

import androidx.annotation.Keep

@Keep
data class DynamicDomainData(
    val code: Int? = null,
    val data: String? = null,
    val currentTime: Long? = null
)
