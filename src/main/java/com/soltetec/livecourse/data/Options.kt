package com.soltetec.livecourse.data

/**
 * One answer option. Its fields default to empty strings or zero.
 */
data class Options(
    var content: String? = "",
    var optionsId: String? = "",
    var rightOption: Int? = 0,
    var sort: Int? = 0,
)
