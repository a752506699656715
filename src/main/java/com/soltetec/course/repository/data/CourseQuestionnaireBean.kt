/*
 * Carries one nullable mapping string, defaulting to null.
 */
package com.soltetec.course.repository.data

data class CourseQuestionnaireBean(
    var mapping: String? = null,
)
