/*
 * Holds one batch of book list items plus a total count.
 */
package com.soltetec.ebook.data

data class BookMainResponse (
    var data: List<BookListBean>? = null,
    var total: Int
)
