/*
 * getBookList builds a RemoteDataFetcher whose createObservable requests one page of type 1 books
 * and rewraps the nested list as a flat Result, copying code, message and msg. The fetcher's
 * LiveData is what callers observe.
 */
package com.soltetec.user.ui.ebook

import androidx.lifecycle.LiveData
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import app.user.net.ApiServices
import com.sina.ggt.httpprovider.entity.Result
import com.soltetec.user.data.BookListBean
import io.reactivex.Observable

/** The welfare e-books: the book list's entries of type 1, each a downloadable book file. */
class BookRepository {
    /**
     * Each call creates a new fetcher and a new LiveData, so a caller must keep the returned
     * LiveData and not call again per page.
     */
    fun getBookList(): LiveData<Resource<List<BookListBean>>> = object : RemoteDataFetcher<List<BookListBean>>() {
        // If r.data or its inner data is null, the result carries an empty list instead of null.
        override fun createObservable(page: Int): Observable<Result<List<BookListBean>>> =
            ApiServices.userApi.getBookList(page, 1).map { r ->
                Result<List<BookListBean>>().also { it.code = r.code; it.message = r.message; it.msg = r.msg; it.data = r.data?.data.orEmpty() }
            }
    }.getLiveData()
}
