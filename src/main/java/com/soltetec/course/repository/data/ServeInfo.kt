/*
 * Holds one entry's details in mutable, nullable properties that default to empty strings, zero,
 * false, or a null item list.
 */
package com.soltetec.course.repository.data

/**
 * All parameters have defaults, so a no-argument constructor exists.
 */
data class ServeInfo(
    var courseName: String? = "",

    var courseNo: String? = "",

    var coverImage: String? = "",

    var introduction: String? = "",

    var lessonNo: String? = "",

    var liveStatus : Int ? = 0,

    var logo: String? = "",

    var periodNo: String? = "",

    var refNewsColumnCode: String? = "",

    var refNewsSubjectCode: String? = "",

    var refSkipUrl: String? = "",

    var relativeTime: Long? = 0,

    var serviceName: String? = "",

    var lessonName: String? = "",

    var subscribeStatus: Boolean? = false,

    var isGone: Boolean? = false,

    var infoItemList:List<DataItem>? = null
)
