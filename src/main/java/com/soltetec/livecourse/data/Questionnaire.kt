package com.soltetec.livecourse.data

/**
 * 问卷实体
 * */
data class Questionnaire(
    // 选答次数
    var answerCount: Any? = Any(),
    // 问卷说明
    var issue: String? = "",
    // 问卷说明类型
    var issueType: Int? = 0,
    // 直播间名称
    var liveRoom: String? = "",
    // 试卷类型
    var paperType: Int? = 0,
    // 问题列表
    var questionList: List<Question>? = null,
    // 问卷id
    var questionnaireId: String? = "",
    // 问卷状态
    var questionnaireStatus: Int? = 0,
    // 问卷标题
    var questionnaireTitle: String? = "",
    var repeatAnswer: Int? = 0
)
