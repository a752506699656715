/*
 * Holds a result limit and subject code for one internal request.
 */
package com.soltetec.news.repository.data

data class InformationInternalRequest(
    var limit: Int,
    var subjectCode: String
)
