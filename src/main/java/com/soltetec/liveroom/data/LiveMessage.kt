package com.soltetec.liveroom.data

import com.google.gson.annotations.SerializedName

/**
 * 消息实体类
 */

data class LiveMessage(
    /**
     * 发言后是否不需要审核
     */
    val approveFlg: Number? = null,

    /**
     * 发言目标
     */
    val bidTarget: String? = "",

    /**
     * 发言时间
     */
    val createDate: Number? = null,

    /**
     * 发言人名称
     */
    @SerializedName("username")
    val createUser: String? = "",

    /**
     * 发言人头像
     */
    val photoUrl: String? = ""

) : LiveBaseMessage()
