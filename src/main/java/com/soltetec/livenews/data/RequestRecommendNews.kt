/*
 * Mutable recommended-news request; filters default to null, pageSize to 20, fixedColumnCodes to
 * one preset code.
 */
package com.soltetec.livenews.data

data class RequestRecommendNews(
    var columnCodes: List<String>? = null,
    var newsId: String? = null,
    var sortTimestamp: Long? = null,
    var fixedNewsId: String? = null,
    var fixedColumnCodes: MutableList<String> = mutableListOf("hyc_ad_sptj"),    // 默认值
    var pageSize: Number = 20,
    var dataType: Int = 4
)
