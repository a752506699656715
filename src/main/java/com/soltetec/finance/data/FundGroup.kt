/*
 * Wraps a FundContent list with names, ids and two Long times, all nullable with zero or empty
 * defaults.
 */
package com.soltetec.finance.data

data class FundGroup(

        var createTime: Long? = 0,

        var fundContent: List<FundContent>? = emptyList(),

        var fundGroupName: String? = "",

        var fundGroupSubName: String? = "",

        var fundNames: String? = "",

        var fundTabId: Int? = 0,

        var id: Int? = 0,

        var updateTime: Long? = 0
)
