/*
 * Fetches column detail for a single code. loadSubjectDetail builds a request, and detailLiveData
 * maps each request through the repository by switchMap, so only the newest request's result
 * reaches observers.
 */
package com.soltetec.news.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.net.result.Resource
import app.news.subject.SubjectRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.news.repository.data.ColumnDetailResponse
import com.soltetec.news.repository.data.SubjectDetailRequest

class HomeNewsViewModel : LifecycleViewModel() {

    private var newsService = SubjectRepository()
    var requestLiveData = MutableLiveData<SubjectDetailRequest>()
    /**
     * If a null request is set, the lambda returns null and switchMap detaches from the previous
     * source without emitting.
     */
    val detailLiveData: LiveData<Resource<ColumnDetailResponse>> = Transformations.switchMap(requestLiveData) {
        it?.let { request -> newsService.getColumnDetail(request) }
    }

    fun loadSubjectDetail(code: String) {
        // The request holds one code, null for the two middle fields and a fixed 5 as the last
        // argument.
        requestLiveData.value = SubjectDetailRequest(
                listOf(code),
                null,
                null,
                5
        )
    }
}
