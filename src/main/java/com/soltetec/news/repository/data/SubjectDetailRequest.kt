package com.soltetec.news.repository.data

import app.config2.AppInfo

/*
 * 资讯列表
 * */
data class SubjectDetailRequest(
    /* 专题码单*/
    var subjectCodeList: List<String>,
    /* 平台-不用传 */
    var appCode: String? = AppInfo.appCode(),
    var sortTimestamp: Long?,
    /* 长度*/
    var pageSize: Int = 20
)
