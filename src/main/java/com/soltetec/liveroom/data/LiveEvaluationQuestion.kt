/*
 * Holds one evaluation question, identified by course, lesson, period and question codes, plus a
 * template type.
 */
package com.soltetec.liveroom.data

/**
 * Each field is nullable and mutable, defaulting to an empty string, zero or false.
 */
data class LiveEvaluationQuestion(
    /**
     * 课时编码
     */
    var courseNo: String? = "",
    /**
     * 课程编码
     */
    var lessonNo: String? = "",
    /**
     * 什么类型的课程
     */
    var liveType : Int? = 0,
    /**
     * 节次编码
     */
    var periodNo: String? = "",
    /**
     * 问题ID
     */
    var questionId: String? = "",
    /**
     * 评价模板类型
     */
    var type: Int? = 0,
    var needShowDialog: Boolean? = false
)
