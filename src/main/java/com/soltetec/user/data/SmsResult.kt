package com.soltetec.user.data

/** The account server's reply to a verify-code request: code 1 = sent, token = the verify id to log in with. */
class SmsResult {
    var code: Int = 0
    var msg: String? = null
    var message: String? = null
    var token: String? = null
}
