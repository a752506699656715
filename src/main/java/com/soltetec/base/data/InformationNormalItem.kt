/*
 * Holds one news entry, with a default for every property so it can be built with no arguments;
 * all properties are var, so callers can change fields like isRead in place.
 */
package com.soltetec.base.data

data class InformationNormalItem(
    var appImageUrlList: List<String>? = listOf(),
    var attributes: AttributeItem? = AttributeItem(),
    var columnCodes: List<String>? = listOf(),
    var content: String? = "",
    var introduction: String? = "",
    var newsId: String? = "",
    var showTime: String? = "",
    var sortTimestamp: Long = 0L,
    var stocks: List<Stock>? = listOf(),
    var title: String? = "",
    var hitCount:Long? = 0L,
    var baseHitCount: Long? = 0L,
    var isSupport: Int? = 0,
    var praisesCount: Long? = null,
    var reviewCount: Long? = null,
    var isRead:Boolean? = false

)
