package com.soltetec.livecourse.data

/**
 * A selectable text entry. Every field has a default, and selected starts false.
 */
data class CommonStar(
    var content: String? = "",
    var id: Int? = 0,
    var libraryCode: String? = "",
    var updateTime: Long? = 0,
    var selected: Boolean = false,
)
