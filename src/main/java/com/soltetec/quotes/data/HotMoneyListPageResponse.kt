/*
 * Wraps one page of HotMoneyData modules together with a total count.
 */
package com.soltetec.quotes.data

data class HotMoneyListPageResponse(
        // 模块数据
        var data: List<HotMoneyData>? = listOf(),
        // 总数
        var total: Int? = 0
)
