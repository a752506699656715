/*
 * Holds a column's header fields in a mutable data class whose properties are all nullable.
 */
package com.soltetec.news.repository.data

/**
 * Every property has a default (an empty string, zero or a new Any()), so an instance can be built
 * with no arguments.
 */
data class ColumnDetailHeaderResponse(
    var attributes: Any? = Any(),
    var backImage: String? = "",
    var category: String? = "",
    var code: String? = "",
    var columnType: Int? = 0,
    var concernCount: Int? = 0,
    var count: Int? = 0,
    var coverImage: String? = "",
    var description: String? = "",
    var image: String? = "",
    var introduction: String? = "",
    var isConcern: Int? = 0,
    var isPushMessage: Int? = 0,
    var name: String? = "",
    var newsAttribute: Any? = Any(),
    var newsId: String? = "",
    var newsTitle: String? = "",
    var refType: String? = "",
    var summary: String? = ""
)
