/*
 * Models one live-room message with mostly nullable fields and classifies it by matching
 * messageType against fixed strings, userType against 0, and periodNo for emptiness.
 */
package com.soltetec.liveroom.data

import android.text.TextUtils

open class LiveBaseMessage(
    val id: Long? = null,
    val dataType: Number? = null,
    var messageType: String? = "",
    var nickName: String? = "",
    val periodNo: String? = "",
    val courseNo: String? = "",
    val liveType: Number? = null,
    val userType: Number? = null,
    var isLand: Boolean = false,
    var message: String? = "",
    val sequenceNo: Long? = null,
    val parentId: Number? = null,
    val parentInfo: ParentInfo? = ParentInfo(),
    val parentType: String? = "",
    val ip: String? = "",
    val messageNo: String? = "",
) {

    /**
     * True when messageType is any of the four kinds checked below; a null or other value gives
     * false.
     */
    fun filterMessage(): Boolean {
        return isSystemMessage() || isEnterMessage() || isThumbMessage() || isTextMessage()
    }

    fun isEnterMessage(): Boolean {
        return messageType == "enter"
    }

    fun isReplyComment(): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty periodNo counts.
        return !TextUtils.isEmpty(periodNo)
    }

    /**
     * 是否是系统消息
     */
    fun isSystemMessage(): Boolean {
        return messageType == "system_announcement" || messageType == "system_tips"
    }

    /**
     * 是否是老师信息
     */
    fun isTeacher(): Boolean {
        // Compared through toInt, so a Double userType of 0.5 also counts as teacher.
        return userType != null && userType!!.toInt() == 0
    }

    /**
     * 是否是文本信息
     */
    fun isTextMessage(): Boolean {
        return messageType == "text"
    }

    /**
     * 是否是点赞信息
     */
    fun isThumbMessage(): Boolean {
        return messageType == "thumb_up"
    }
}
