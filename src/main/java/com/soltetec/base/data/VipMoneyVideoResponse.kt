/*
 * Holds one page of feed items paired with a total count.
 */
package com.soltetec.base.data

data class VipMoneyVideoResponse(
    var data: List<InformationBySubItem>? = emptyList(),
    var total: Int? = 0
)
