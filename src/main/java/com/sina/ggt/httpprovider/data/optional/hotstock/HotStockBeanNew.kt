/*
 * Immutable record of one security with six string fields, including id, code, market and
 * exchange.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

data class HotStockBeanNew(
    val stockId: String,
    val code: String,
    val market: String,
    val eicode: String,
    val name: String,
    val exchange: String
)
