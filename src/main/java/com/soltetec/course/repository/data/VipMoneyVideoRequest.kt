package com.soltetec.course.repository.data

/**
 * vip--知识视频mooney
 */
data class VipMoneyVideoRequest(
    var subjectCodeList: List<String>,
    var dataType: List<Int>,
    var sortTimestamp: Long?,
    var pageSize: Int = 20,
    // 是否有正文
    var hasContent: Boolean = false,
    // 是否辅助分页查询总继续
    var hasHitCount: Boolean = true
)
