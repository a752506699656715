/*
 * Holds one page of DataItem entries and a total; both fields are nullable, defaulting to an empty
 * list and 0.
 */
package com.soltetec.course.repository.data

data class VipInformationColumnResponse(
    var data: List<DataItem>? = emptyList(),
    var total: Int? = 0
)
