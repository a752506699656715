package com.soltetec.news.repository.data

import app.config2.AppInfo

/*
 * 三栏信息
 * */
class ThreeColumnRequest(
    /* 专题码 */
    var subjectCode: String,
    /* 平台-不用传 */
    var appCode: String = AppInfo.appCode()
)
