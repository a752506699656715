/*
 * Exposes book detail and reading progress as LiveData that reload from EbookRepository whenever
 * the matching id is set. Each switchMap drops its previous source when a new id arrives. The
 * repository is only queried while the result is observed.
 */
package com.soltetec.user.ui.ebook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.ebook.repository.EbookRepository
import app.net.result.Resource
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.ebook.data.BookProgress
import com.soltetec.ebook.data.EbookCourseDetailResponse

class BookDetailViewModel : LifecycleViewModel() {
    private var model = EbookRepository()
    private val detailBookId = MutableLiveData<String>()
    private val progressBookId = MutableLiveData<String>()
    /**
     * switchMap calls getBookDetail again for each new detailBookId and disconnects the LiveData
     * returned for the previous id.
     */
    private val bookDetail: LiveData<Resource<EbookCourseDetailResponse>> = Transformations.switchMap(detailBookId) {
        model.getBookDetail(it)
    }
    private val bookProgress: LiveData<Resource<BookProgress>> = Transformations.switchMap(progressBookId) {
        model.getBookProgressNum(it)
    }


    fun setDetailBookId(s: String?) {
        // A null id becomes an empty id, which still triggers a load through switchMap.
        detailBookId.value = s ?: ""
    }

    fun getBookDetail(): LiveData<Resource<EbookCourseDetailResponse>> {
        return bookDetail
    }

    fun getBookProgress(): LiveData<Resource<BookProgress>> {
        return bookProgress
    }

    fun setProgressBookId(s: String?) {
        // Progress keeps its own id, separate from detail, so either one can be reloaded without
        // refetching the other.
        progressBookId.value = s ?: ""
    }

}
