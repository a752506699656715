/*
 * Holds nullable instrudoction, newsId and title strings for one item, each defaulting to empty.
 */
package com.soltetec.news.repository.data

data class InformationToutiaoItem(
        var instrudoction: String? = "",
        var newsId: String? = "",
        var title: String? = ""
)
