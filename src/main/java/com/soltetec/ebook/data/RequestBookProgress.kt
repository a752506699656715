/*
 * Wraps the single required bookNo for a book progress request.
 */
package com.soltetec.ebook.data

data class RequestBookProgress (
    var bookNo: String
)
