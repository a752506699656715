package com.soltetec.course.repository.data

/**
 * 股票
 */
data class Stock(
    var stockCode: String? = "",

    var stockMarket: String? = "",
)
