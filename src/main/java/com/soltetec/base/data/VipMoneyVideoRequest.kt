package com.soltetec.base.data

/**
 * 视频
 */
data class VipMoneyVideoRequest(
    var subjectCodeList: List<String>,
    var dataType: List<Int>,
    var sortTimestamp: Long?,
    var pageSize: Int = 20,
    var hasPraiseCount: Boolean = true,
    var hasContent: Boolean = false,
    var hasHitCount: Boolean = true
)
