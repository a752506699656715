/*
 * Describes one finance tab with its fund groups and sort order. Every field is nullable and
 * mutable, with defaults of zero, empty or a bare Any().
 */
package com.soltetec.finance.data

data class FinanceBeanItem(
    var appcode: String? = "",
    var createTime: Long? = 0,
    var fundGroups: List<FundGroup>? = emptyList(),
    var id: Int? = 0,
    var serverId: Int? = 0,
    var showStatus: Int? = 0,
    var tabSort: Int? = 0,
    var tabSubName: Any? = Any(),
    var tabname: String? = "",
    var updateTime: Long? = 0
)
