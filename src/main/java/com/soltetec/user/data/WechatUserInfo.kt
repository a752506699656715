package com.soltetec.user.data

/** A WeChat user's profile as the WeChat sign-in returns it. */
class WechatUserInfo {
    @JvmField var token: String? = null
    @JvmField var city: String? = null
    @JvmField var country: String? = null
    @JvmField var img: String? = null
    @JvmField var nickname: String? = null
    @JvmField var province: String? = null
    @JvmField var sex: String? = null
    @JvmField var wechatId: String? = null
    @JvmField var openId: String? = null
}
