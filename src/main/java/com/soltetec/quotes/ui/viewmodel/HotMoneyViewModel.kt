/*
 * Exposes the hot money list and a token as LiveData fed by trigger LiveData. Calling refreshList
 * or refreshYingMiToken sets a trigger, and switchMap then starts a new request and stops
 * forwarding older ones. Each list request builds a fresh fetcher, whose observable calls the
 * quote API for one fixed list.
 */
package com.soltetec.quotes.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.stock.yingmi.YingMiRepository
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import com.soltetec.quotes.api.QuoteApiFactory
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.quotes.data.HotMoneyListPageResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class HotMoneyViewModel : LifecycleViewModel(){

    private val service by lazy { YingMiRepository() }

    val listRefreshTrigger = MutableLiveData<Boolean>()
    val yingMiTokenTrigger = MutableLiveData<Boolean>()

    /**
     * Nothing is requested until refreshList runs while an observer is active; only the newest
     * request's LiveData reaches observers.
     */
    val hotMoneyList: LiveData<Resource<HotMoneyListPageResponse>> = Transformations.switchMap(listRefreshTrigger) {
        requestHotMoneyList()
    }
    /**
     * Each trigger asks YingMiRepository again; results from earlier token requests stop reaching
     * observers.
     */
    val yingMiToken: LiveData<String> = Transformations.switchMap(yingMiTokenTrigger) {
        service.getYingMiToken()
    }

    fun refreshList(){
        // setValue must run on the main thread; setting true again still emits, so every call
        // restarts the request.
        listRefreshTrigger.value = true
    }

    fun refreshYingMiToken(){
        yingMiTokenTrigger.value = true
    }

    /**
     * A new fetcher is built on each call, so requests never share state.
     */
    fun requestHotMoneyList(): MutableLiveData<Resource<HotMoneyListPageResponse>> =
        HotMoneyListRequest().getLiveData()

    class HotMoneyListRequest : RemoteDataFetcher<HotMoneyListPageResponse>() {
        // Always requests the first page; the page argument is not used
        override fun createObservable(page: Int): Observable<Result<HotMoneyListPageResponse>> {
            return QuoteApiFactory.getQuoteApi().fetchHotMoneyList("sy-remenjijin", 1.toString())
        }
    }
}
