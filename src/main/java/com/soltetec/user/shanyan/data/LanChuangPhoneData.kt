package com.soltetec.user.shanyan.data

/** The one-click login SDK's result, parsed from its JSON: the carrier token to log in or bind with. */
class LanChuangPhoneData {
    var token: String? = null
}
