/*
 * Immutable record of one security held as five strings: codes, market, exchange and name.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

data class HotStockBean(
    val eicode: String,
    val exchange: String,
    val securityMarket: String,
    val securityNo: String,
    val securityName: String
)
