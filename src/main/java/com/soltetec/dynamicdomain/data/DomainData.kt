/*
 * Holds the domain in use, whether it is valid, and the preferred domain; @Keep protects it from
 * shrinking.
 */
package com.soltetec.dynamicdomain.data

import androidx.annotation.Keep

@Keep
data class DomainData(
    var keyDomain: String? = null, // 当前使用的域名
    var isKeyDomainValid: Boolean? = true,
    var firstValidDomain: String? = null // 优先选用的域名
)
