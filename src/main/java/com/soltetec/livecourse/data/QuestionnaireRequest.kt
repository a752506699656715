/*
 * Bundles the course, lesson and questionnaire identifiers with a type code for one request.
 */
package com.soltetec.livecourse.data

/**
 * Question type codes are held as digit strings.
 */
const val QUESTION_TYPE_ONE = "0"
const val QUESTION_TYPE_TWO = "1"
const val QUESTION_TYPE_THREE = "2"

data class QuestionnaireRequest(
    var courseNo :String,
    var lessonNo :String,
    var questionnaireId:String,
    var type :String
)
