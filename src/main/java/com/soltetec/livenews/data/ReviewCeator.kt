/*
 * Same profile and status fields as ParentCeator, each nullable and defaulting to null when
 * absent.
 */
package com.soltetec.livenews.data

data class ReviewCeator(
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
