/*
 * Holds one earlier message record; every field is nullable and defaults to null, so a record can
 * be built from any subset of values.
 */
package com.soltetec.liveroom.data

/**
 * Only timeInterval is var, so it alone can change after construction.
 */
data class PreviousMessage(
    val approveFlg: Int? = null,

    val companyId: Int? = null,

    val courseName: String? = null,

    val createDate: String? = null,

    val createUser: String? = null,

    val dataName: String? = null,

    val deleteFlg: Int? = null,

    val lessonNo: String? = null,

    val messageId: Long? = null,

    val operateStatus: Int? = null,

    val photoUrl: String? = null,

    val realName: String? = null,

    val status: Int? = null,

    var timeInterval: Long? = null,

    val username: String? = null
) : LiveBaseMessage()
