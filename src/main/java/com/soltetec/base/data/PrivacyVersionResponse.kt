package com.soltetec.base.data

/**
 * 协议版本返回结果
 */
data class PrivacyVersionResponse(
    var appId: String? = "",
    var createTime: Long? = 0,
    var createUser: String? = "",
    var id: Int? = 0,
    var noticeText: String? = "",
    var protocolCode: String? = "",
    var protocolName: String? = "",
    var protocolVersion: String? = "",
    var status: Int? = 0,
    var updateContent: String? = "",
    var updateTime: Long? = 0
)
