package com.soltetec.news.repository.data

/**
 * Description: 内参
 */
data class InformationInternalReferenceResponse(
    var backImage: String? = "",
    var category: String? = "",
    var code: String? = "",
    var coverImage: String? = "",
    var description: String? = "",
    var id: Int? = 0,
    var image: String? = "",
    var introduction: String? = "",
    var name: String? = "",
    var newsTitle: String? = "",
    var sortNum: Int? = 0,
    var newsId: String? = "",
    var summary: String? = ""
)
