/*
 * Reduces a book-list Result to its inner item list. It returns an empty mutable list when
 * isNewSuccess fails or there are no items, so callers never receive null.
 */
package com.soltetec.user.ui.ebook.viewmodel

import com.soltetec.ebook.data.BookMainResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.functions.Function

object BookListMapper : Function<Result<BookMainResponse>, List<Any>> {
    override fun apply(result: Result<BookMainResponse>): List<Any> {
        return if (result.isNewSuccess() && result.data?.data != null && !result.data?.data.isNullOrEmpty()) {
            result.data?.data!!
        } else {
            mutableListOf()
        }
    }
}
