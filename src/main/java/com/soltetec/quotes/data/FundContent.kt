/*
 * Holds one fund shown in a home module: codes, names, risk level, description, plus plain and
 * annualized ReturnValue lists.
 */
package com.soltetec.quotes.data

/**
 * Each field is nullable yet defaults to zero, empty text or an empty list.
 */
data class FundContent(
        // 风险等级
        var amacRisk5Level: Int? = 0,
        // 基金类型
        var fundType: Int? = 0,
        // 基金代码
        var prodCode: String? = "",
        // 基金名称
        var prodName: String? = "",
        // 产品类型
        var prodType: Int? = 0,
        // 产品分类
        var productType: String? = "",
        // 推荐描述
        var recommendDesc: String? = "",
        // 收益明细
        var returnValue: List<ReturnValue>? = listOf(),
        // 年化收益明细
        var returnValueAnnualized: List<ReturnValue>? = listOf(),
        // 子标题
        var subFundTitle: String? = ""
)
