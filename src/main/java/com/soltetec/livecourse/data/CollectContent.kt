/*
 * Holds a rated saved entry: its labels, title, comment and star rating.
 */
package com.soltetec.livecourse.data

data class CollectContent(
    var labelList: MutableList<String>,
    var title: String?,
    var comment: String?,
    var starObj: CollectStar
)
