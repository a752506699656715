/*
 * Carries the domain-selection options: force backup, the mathMainDomain flag, backup domain,
 * debug flag, appcode and a callback taking a nullable Boolean.
 */
package com.soltetec.dynamicdomain.data

data class DomainParamData(
        var isForceUseBackupDomain: Boolean? = false,  //是否强制使用备用域名
        var mathMainDomain: Boolean? = false,
        var backupDomain: String? = null,       //备用域名
        var isDebugEvn: Boolean? = false,
        var appcode: String? = null,
        var onResult: ((Boolean?)-> Unit)? = null
)
