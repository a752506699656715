/*
 * Loads one page of shelf books from readApi and maps it through BookListMapper, so failed or
 * empty pages arrive as empty lists.
 */
package com.soltetec.user.ui.ebook.viewmodel

import app.stock.HttpApiFactory
import app.ebook.api.readApi
import com.nortevio.arch.LifecycleViewModel
import io.reactivex.Observable

class BookShelfViewModel : LifecycleViewModel() {
    fun loadBooks(page: Int): Observable<List<Any>> {
        return HttpApiFactory.readApi.getBookList(page).map(BookListMapper)
    }
}
