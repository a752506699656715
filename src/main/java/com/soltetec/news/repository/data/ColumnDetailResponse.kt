/*
 * Pairs a nullable list of InformationBySubItem entries with a nullable total, which default to an
 * empty list and zero.
 */
package com.soltetec.news.repository.data

import com.soltetec.base.data.InformationBySubItem

data class ColumnDetailResponse(
    var data: List<InformationBySubItem>? = emptyList(),
    var total: Int? = 0
)
