/*
 * Models a Gson-parsed push message list response with a status code, a message, a total, the
 * current time and a list of message items, each of which may carry an Ext block. Success is code
 * 1. An item counts as read when its readStatus is "1", and read() sets that value on the item. An
 * item's display text prefers ext.listContent and falls back to messageContent.
 */
package com.soltetec.home.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class PushMessageResult {

    /** code */
    var code: Int = 0

    /** msg */
    var msg: String? = null

    /** 消息总数数量 */
    var total: String? = null

    /** 当前时间 */
    var currentTime: String? = null

    @SerializedName("data")
    var data: List<PushMessageBean>? = null

    /**
     * Only code 1 counts as success, so 0 or any other value is treated as failure.
     */
    val isSuccess: Boolean get() = code == 1

    class PushMessageBean {
        /** 消息id */
        var id: String? = null

        /** 创建时间 */
        var createTime: Long = 0

        /** 消息id */
        var messageId: String? = null

        /** 标题 */
        var messageTitle: String? = null

        /** 内容 */
        var messageContent: String? = null

        /** 点击打开H5 */
        var messageUrl: String? = null

        /** 是否已读 */
        var readStatus: String? = null

        /** 消息类型 */
        var msgType: String? = null

        /** 创建人id */
        var createUser: String? = null

        /** 业务用户id */
        var username: String? = null

        var dataType: Int = 0

        var ext: Ext? = null

        /**
         * The literal is on the left, so a null readStatus compares as unread instead of throwing.
         */
        val isRead: Boolean
            get() = "1" == readStatus

        /** 已读 */
        fun read() {
            // This changes only this field of the item and makes no call of its own.
            readStatus = "1"
        }

        /** 获取消息的内容 */
        val content: String
            get() {
                // If ext or its listContent is null, content starts as "". An empty listContent
                // goes to the fallback below, and a null messageContent then returns "". For
                // example, listContent "" with messageContent "Hi" gives "Hi".
                var content = ext?.listContent ?: ""
                if (TextUtils.isEmpty(content)) {
                    content = messageContent ?: return ""
                }
                return content
            }

        class Ext {
            /** 点播课程id */
            var id: String? = null

            /** 课程序号(点播) */
            val courseNo: String? = null

            /** 	课节序号（点播） */
            val lessonNo: String? = null

            val liveType: String? = null

            /** 路由地址(urlscheme) */
            var page: String? = null

            /** h5地址 */
            var url: String? = null

            /** 订阅模板id */
            var template_id: String? = null

            /** 推送列表文字内容 */
            var listContent: String? = null

            var dataType: Int = 0

            /** 推荐id */
            var columnCode: String? = null

        }
    }
}
