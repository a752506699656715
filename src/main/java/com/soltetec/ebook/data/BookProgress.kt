/*
 * Carries a reading progress rate that defaults to 0 when not given.
 */
package com.soltetec.ebook.data

data class BookProgress (
    var progressRate: Float? = 0F
)
