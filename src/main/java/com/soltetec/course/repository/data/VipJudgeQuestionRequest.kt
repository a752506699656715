package com.soltetec.course.repository.data

/**
 * vip--判断用户类型
 */
data class VipJudgeQuestionRequest(
    var questionnaireId: String? = null,
    var type: String? = "2"
)
