/*
 * Holds a questionnaire record, and only status decides whether it is shown.
 */
package com.soltetec.course.repository.data

/**
 * When status is left at its null default, isShow returns false.
 */
data class QuestionnaireBean(
	val status: Int? = null,
	val username: String? = null,
	val type: Int? = null,
	val content: String? = null,
){
	/**
	 * 状态为 0 或 1 时显示问卷
	 */
	fun isShow() = status == 0 || status == 1
}
