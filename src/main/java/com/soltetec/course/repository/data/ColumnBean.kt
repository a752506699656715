/*
 * Mutable holder of a column's descriptive text and image fields, each a nullable String
 * defaulting to empty, allowing no-argument construction.
 */
package com.soltetec.course.repository.data

data class ColumnBean(
    var advertiseImage: String? = "",
    var backImage: String? = "",
    var category: String? = "",
    var code: String? = "",
    var coverImage: String? = "",
    var description: String? = "",
    var image: String? = "",
    var introduction: String? = "",
    var name: String? = "",
    var summary: String? = ""
)
