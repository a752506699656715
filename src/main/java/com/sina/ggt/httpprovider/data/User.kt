package com.sina.ggt.httpprovider.data

import com.google.gson.annotations.Expose

/** The signed-in user as the server returns it; an empty User (no token) means logged out. */
class User {
    @Expose var uid: String? = null
    @Expose var username: String? = null
    var token: String? = null
    @Expose var userType: Int = 0
    @Expose var nickname: String? = null
    var headImage: String? = null
    var phone: String? = null
    var md5Phone: String? = null
    var unionid: String? = null
    var wechatId: String? = null
    var brokerCode: String? = null
}
