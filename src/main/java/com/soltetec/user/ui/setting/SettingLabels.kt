package com.soltetec.user.ui.setting

/** The titles of the settings rows that open agreement pages. */
object SettingLabels {
    val labels get() = this

    fun privacyStatement() = "隐私政策"
    fun disclaimer() = "免责声明"
    fun userAgreement() = "用户协议"
    fun userInfoList() = "个人信息收集清单"
    fun thirdSdkList() = "第三方SDK信息共享清单"
    fun appPower() = "应用权限说明"
}
