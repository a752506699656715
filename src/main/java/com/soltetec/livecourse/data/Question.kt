package com.soltetec.livecourse.data

/**
 * 问卷题目
 * */
data class Question(
    // 答案分析
    var answerAnalysis: String? = "",
    // 最多多少选项可选
    var limit: Int? = 0,
    // 选项列表
    var optionsList: List<Options>? = null,
    // 题目id
    var questionId: String? = "",
    // 是否必填
    var required: Int? = 0,
    // 题目分数
    var score: Int? = 0,
    // 题目顺序
    var sort: Int? = 0,
    // 题目标题
    var title: String? = "",
    // 题目类型
    var type: Int? = 0
)
