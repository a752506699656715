/*
 * Holds an access token, its timestamps, and merchant, store and theme strings.
 */
package com.soltetec.base.data

data class YingMiBean(
    var accessToken: String? = "",
    var expiredAt: Long? = 0,
    var issuedAt: Long? = 0,
    var merchantId: String? = "",
    var storeId: String? = "",
    var theme: String? = ""
)
