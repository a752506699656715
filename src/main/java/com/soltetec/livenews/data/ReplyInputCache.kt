/*
 * Mutable reply-input holder; both fields stay reassignable after construction.
 */
package com.soltetec.livenews.data

class ReplyInputCache(
    var input: String?,
    var isBottomComment: Boolean// 是否是底部评论
)
