/*
 * Pairs a questionnaire with its star libraries, both null unless set.
 */
package com.soltetec.livecourse.data

data class QuestionnaireStarList(
    var questionnaire: Questionnaire? = null,
    var starLibraries: StarLibraries? = null
)
