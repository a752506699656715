/*
 * Holds two non-null lists of RecommendInfo, newsList and topNewsList, and both must be passed at
 * construction.
 */
package com.soltetec.news.repository.data

data class ColumnInfo(
    var newsList: List<RecommendInfo>,
    var topNewsList: List<RecommendInfo>
)
