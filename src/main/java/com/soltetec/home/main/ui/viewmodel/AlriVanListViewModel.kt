/*
 * Drives a paged course list: each submitQuery pushes a QueryParams into queryLiveData, and the
 * switchMap behind resultLiveData swaps to the LiveData of a new fetch from service.pageCourses.
 * That fetcher is kept in currentData so hasMoreData can ask it, and observers of resultLiveData
 * only see the results of the latest query.
 */
package com.soltetec.home.main.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import home.api.ApiProvider
import app.course3.CourseViewModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.home.data.AlriVanBaseBean

/**
 *  描述：用来查询微专业基本信息
 **/
class AlriVanListViewModel : LifecycleViewModel() {

    private val service by lazy { CourseViewModel(ApiProvider.api) }

    private val queryLiveData = MutableLiveData<QueryParams>()

    /**
     * Stays null until resultLiveData is observed and a query has been submitted, so hasMoreData
     * returns false before that.
     */
    private var currentData: RemoteDataFetcher<AlriVanBaseBean?>? = null

    val resultLiveData: LiveData<Resource<AlriVanBaseBean?>> = Transformations.switchMap(queryLiveData) {
        currentData = service.pageCourses(it.sortTimestamp, it.limit)
        currentData!!.getLiveData()
    }

    /**
     * Sets the value synchronously, so it must run on the main thread; refreshList and
     * loadMoreList both land here with the default limit of 20.
     */
    fun submitQuery(sortTimestamp: Long?, limit: Number = 20) {
        queryLiveData.value = QueryParams(sortTimestamp, limit)
    }

    fun refreshList(sortTimestamp: Long?) {
        submitQuery(sortTimestamp)
    }

    fun loadMoreList(sortTimestamp: Long?) {
        submitQuery(sortTimestamp)
    }

    fun hasMoreData(): Boolean {
        return currentData?.isCurrent() ?: false
    }

    fun searchCourses(keyword: String?) {
        service.reportView(keyword)
    }

    class QueryParams(
        val sortTimestamp: Long?,
        val limit: Number
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QueryParams) return false
            if (sortTimestamp != other.sortTimestamp) return false
            // Number equality also compares the boxed type, so an Int 20 and a Long 20 are not
            // equal here.
            if (limit != other.limit) return false
            return true
        }

        /**
         * For a null sortTimestamp and limit 20 this gives 0 * 31 + 20 = 20.
         */
        override fun hashCode(): Int {
            var result = sortTimestamp.hashCode()
            result = 31 * result + limit.hashCode()
            return result
        }

        override fun toString(): String {
            return "AlriVanListParams(sortTimestamp=$sortTimestamp, limit=$limit)"
        }
    }
}
