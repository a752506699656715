/*
 * Comment record for an article, with helpers that turn its nullable integer flags and text into
 * booleans.
 */
package com.soltetec.livenews.data

import app.config2.AppInfo

data class ArticleCommentBean(
    val createTime: Long? = null,
    val isAuthor: Int? = null,
    var isSupport: Int? = null,
    val newsId: String? = null,
    val parentCeator: ParentCeator? = null,
    val parentContext: String? = null,
    val reviewCeator: ReviewCeator? = null,
    val reviewContext: String? = null,
    val reviewId: String? = null,
    var supportCount: Long? = null
) {

    fun hasReplay(): Boolean{
        // True only when parent content is neither null nor empty.
        return parentContext.isNullOrEmpty().not()
    }

    fun support(): Boolean {
        // Null or any value other than 1 counts as false.
        return isSupport == 1
    }

    fun getIsAuthor(): Boolean{
        return isAuthor == 1
    }

    fun isMyself(): Boolean{
        // When reviewCeator is null, null is compared with the current user code.
        return reviewCeator?.userCode == AppInfo.getUserCode()
    }
}
