/*
 * Holds a push-message response read with Gson: a result code, message, total, server time and the
 * list of PushMessageBean entries taken from the JSON key data.
 */
package com.soltetec.home.data

import com.google.gson.annotations.SerializedName

/**
 * 推送消息实体类
 */
class PushMessageNotReadResult {
    var code: Int = 0
    var msg: String? = null
    var total: Int = 0
    var currentTime: String? = null

    @SerializedName("data")
    var data: List<PushMessageBean>? = null

    fun isSuccess(): Boolean {
        // Only code 1 counts as success, so an object whose code was never set reports false.
        return code == 1
    }

    /*
    * 实体类
    * */
    class PushMessageBean {
        var messageId: String? = null
        var messageTitle: String? = null
        var messageContent: String? = null
        var datas: String? = null
        var msgType: Long = 0
        var createTime: Long = 0
        var username: String? = null
        var dataType: Long = 0
         var readStatus: String? = null
    }
}
