/*
 * Pairs a nullable InformationNormalItem list with a nullable total, defaulting to an empty list
 * and 0.
 */
package com.soltetec.course.repository.data

data class VipMoneyVideoResponse(
    var data: List<InformationNormalItem>? = emptyList(),
    var total: Int? = 0
)
