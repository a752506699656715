/*
 * Describes one home module by id, code, name, type and content, holding its FundContent entries
 * plus creation and update times.
 */
package com.soltetec.quotes.data

data class HotMoneyData(
        // 创建时间
        var createTime: Long? = 0L,
        // 模块详情
        var fundContent: List<FundContent>? = listOf(),
        var homeModularCode: String? = "",
        var homeModularContent: String? = "",
        var homeModularName: String? = "",
        var homeModularType: Int? = 0,
        var id: Int? = 0,
        // 更新时间
        var updateTime: Long? = 0L
)
