package com.soltetec.course.repository.data

/**
 * vip--专家观点
 */
data class VipInformationColumnRequest(
    var columnCodes: List<String>,
    var pageSize: Int = 4
)
