/*
 * Holds one record's string attributes, read from JSON by Gson; every property is a nullable
 * String that starts out empty.
 */
package com.soltetec.course.repository.data

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so
 * fields missing from the JSON stay "" while an explicit JSON null sets null. The key
 * "isArticleVideo" fills articleVideo2, apart from articleVideo.
 */
data class AttributeItem(
    var appImageUrlList: String? = "",
    var articleAudio: String? = "",
    @SerializedName("articleVideo")
    var articleVideo: String? = "",
    var audioDuration: String? = "",
    var audioImg: String? = "",
    var audioSource: String? = "",
    var bgImageUrl: String? = "",
    var circleNewsId: String? = "",
    var clsType: String? = "",
    var dataType: String? = "",
    var imageUrl: String? = "",
    var instrumentList: String? = "",
    @SerializedName("isArticleVideo")
    var articleVideo2: String? = "",
    var listImageUrl: String? = "",
    var newsAESId: String? = "",
    var newsSpeechUrl: String? = "",
    var pdfName: String? = "",
    var pdfUrl: String? = "",
    var per: String? = "",
    var pit: String? = "",
    var recommend: String? = "",
    var spd: String? = "",
    var stockList: String? = "",
    var uniqueId: String? = "",
    var url: String? = "",
    var videoDuration: String? = "",
    var videoHeight: String? = "",
    var videoImg: String? = "",
    var videoSource: String? = "",
    var videoWidth: String? = "",
    var vol: String? = "",
    var wenzhangpeitu: String? = ""
)
