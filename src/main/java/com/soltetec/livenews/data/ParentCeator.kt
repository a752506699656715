/*
 * Holds profile and status fields such as nickname and image; each is nullable, defaulting to
 * null.
 */
package com.soltetec.livenews.data

data class ParentCeator(
    val cTime: Long? = null,
    val forbidden: Int? = null,
    val forbiddenCount: Int? = null,
    val image: String? = null,
    val nickName: String? = null,
    val sex: Int? = null,
    val status: Int? = null,
    val uTime: Long? = null,
    val userCode: String? = null
)
