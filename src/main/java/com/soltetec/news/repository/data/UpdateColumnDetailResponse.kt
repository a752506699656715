/*
 * Holds a nullable item list, empty by default, and a nullable update count defaulting to 0.
 */
package com.soltetec.news.repository.data

import com.soltetec.base.data.InformationBySubItem

data class UpdateColumnDetailResponse(
    var data:List<InformationBySubItem>? = listOf(),
    var updateCount:Int? = 0,
)
