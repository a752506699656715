package com.soltetec.base.data

import app.config2.AppInfo

/**
 * 协议版本请求参数
 */
class PrivacyVersionRequest(
    var appId: String? = AppInfo.appId(),
    var clientType: Int? = 2,
    var protocolCode: String? = "0"
)
