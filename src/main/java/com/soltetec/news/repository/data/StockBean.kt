package com.soltetec.news.repository.data

/*
 * 股票实体类
 * */
data class StockBean(
     var stockCode: String? = "",
     var stockExchange: String? = "",
     var stockMarket: String? = "",
     var stockName: String? = ""
)
