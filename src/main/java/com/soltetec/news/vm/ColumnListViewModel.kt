/*
 * Fetches the columns under a subject code as a one-shot Observable and exposes subject info as
 * LiveData. subjectInfoLiveData refetches through the repository each time setSubjectCode sets a
 * new code. The repository is created only when it is first used.
 */
package com.soltetec.news.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.news.subject.SubjectRepository
import news.provider.NewsApiHolder
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.news.repository.data.ColumnBySubCodeRequest
import io.reactivex.Observable

class ColumnListViewModel : LifecycleViewModel() {

    private val serviceLazy = lazy { SubjectRepository() }

    private val subjectCodeLiveData = MutableLiveData<String>()

    /**
     * switchMap drops the previous source each time a new code is set, so only the latest
     * subject's info reaches observers.
     */
    val subjectInfoLiveData = Transformations.switchMap(subjectCodeLiveData) {
        service.getSubjectInfo(it)
    }

    fun loadColumnsBySubCode(type: Int, subjectCode: String?): Observable<List<Any>> {
        return NewsApiHolder.serviceLazy.getColumnBySubCode(
                ColumnBySubCodeRequest(
                        listOf(subjectCode
                                ?: ""), type.toInt()
                )
        ).map {
            // A failed or empty response becomes an empty list rather than an error.
            if (!it.isNewSuccess() || it.data.data.isNullOrEmpty()) {
                arrayListOf<Any>()
            } else it.data.data
        }
    }

    fun setSubjectCode(subjectCode: String) {
        subjectCodeLiveData.value = subjectCode
    }

    val service: SubjectRepository
        get() = serviceLazy.value
}
