/*
 * Holds one news item's data. Every property is mutable and has a non-null default, so an instance
 * can be created with no arguments. Only sortTimestamp is non-nullable.
 */
package com.soltetec.course.repository.data

data class InformationNormalItem(
	var appImageUrlList: List<String>?  = listOf(),
	var attributes: AttributeItem? = AttributeItem(),
	var columnCodes: List<String>? = listOf(),
	var content: String? = "",
	var introduction: String? = "",
	var newsId: String? = "",
	var showTime: String? = "",
	var sortTimestamp: Long = 0L,
	var stocks: List<Stock>? = listOf(),
	var title: String? = "",
	var hitCount: Long? = 0L,
	var baseHitCount: Long? = 0L, //后台配置基数
	var isRead: Boolean? = false
)
