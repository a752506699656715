/*
 * Keeps star entries in five separate lists, one per star count, each null unless set.
 */
package com.soltetec.livecourse.data

data class StarLibraries(
    var fiveStar: List<CommonStar>? = null,
    var fourStar: List<CommonStar>? = null,
    var oneStar: List<CommonStar>? = null,
    var threeStar: List<CommonStar>? = null,
    var twoStar: List<CommonStar>? = null
)
