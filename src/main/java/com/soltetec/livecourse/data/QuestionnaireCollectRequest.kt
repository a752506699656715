/*
 * Carries one questionnaire submission; serverId and appCode default to values read from AppInfo.
 */
package com.soltetec.livecourse.data

import app.config2.AppInfo

/**
 * Defaults are evaluated at each construction, so they reflect AppInfo when the request is
 * created.
 */
data class QuestionnaireCollectRequest(
    // 内容
    var content: String?,
    // 课程编号
    var courseNo: String,
    // 课节编号
    var lessonNo: String,
    // 问卷编号
    var questionnaireId: String,
    var repeatAnswer: Int = 0,
    // 服务器
    var serverId: Int = AppInfo.getServerId().toInt(),
    var status: Int = 2,
    var titleType: Int = 0,
    var type: Int = 0,
    // appCode；APP标识
    var appCode: String? = AppInfo.getAppCode()
)
