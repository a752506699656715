/*
 * Holds one comment on a news item, plus the parent comment it replies to, and turns integer and
 * nullable fields into Boolean checks.
 */
package com.soltetec.alrivan.data

import app.config2.AppInfo
import com.soltetec.livenews.data.ParentCeator
import com.soltetec.livenews.data.ReviewCeator

data class MicroCommentBean(
    val createTime: Long? = null,
    val isAuthor: Int? = null,//评论人是否是作者
    var isSupport: Int? = null,//当前用户是否点赞
    val newsId: String? = null,//新闻id
    val parentCeator: ParentCeator? = null,//被回复人
    val parentContext: String? = null,//评论
    val reviewCeator: ReviewCeator? = null,//评论人
    val reviewContext: String? = null,//评论
    val reviewId: String? = null,//评论id
    var supportCount: Long? = null,//点赞数量
) {
    /**
     * True when the reviewer's userCode equals AppInfo.userId; with no reviewCeator this compares
     * null to the user id.
     */
    val isMyself: Boolean
        get() = reviewCeator?.userCode == AppInfo.userId
    /**
     * The flag means true only when it is 1; null or any other value reads as false.
     */
    fun support(): Boolean {
        return isSupport == 1
    }
    fun getIsAuthor(): Boolean {
        return isAuthor == 1
    }
    /**
     * A reply is recognised by non-empty parentContext, not by parentCeator.
     */
    fun hasReplay(): Boolean {
        return !parentContext.isNullOrEmpty()
    }
}
