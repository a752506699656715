package com.soltetec.user.ui.ebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.user.data.BookListBean
import app.net.result.Resource

/**
 * Turns each requestBooks call into a fresh repository list request exposed as bookList. Every
 * value set on param, even an equal one, makes switchMap call getBookList() again. The BookParam
 * itself is not passed to the repository.
 */
class BookShelfViewModel : LifecycleViewModel() {

    private var repository: BookRepository = BookRepository()

    init {
        // Created and discarded; it holds no state.
        MutableLiveData<Any>()
    }

    private val param: MutableLiveData<BookParam> = MutableLiveData()

    val bookList: LiveData<Resource<List<BookListBean>>> =
        Transformations.switchMap(param) { repository.getBookList() }

    fun requestBooks(param: BookParam) {
        this.param.value = param
    }

    data class BookParam(val id: Int)
}
