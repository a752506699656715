package com.soltetec.news.repository.data

/*
 * subjectInfo
 * */
data class SubjectInfoResponse(
    /* 专题id */
    var code: String? = "",
    /* 专题头像 */
    var imageUrl: String? = "",
    /* 专题介绍 */
    var introduction: String? = "",
    /* 专题名称 */
    var name: String? = ""
)
