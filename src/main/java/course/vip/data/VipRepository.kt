/*
 * Wraps the stock API's getVipVideo call in a RemoteDataFetcher and hands back that fetcher's
 * LiveData of Resource, so callers observe the response instead of subscribing to it.
 */
package course.vip.data

import androidx.lifecycle.MutableLiveData
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import app.stock.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.soltetec.base.data.VipMoneyVideoRequest
import com.soltetec.base.data.VipMoneyVideoResponse
import io.reactivex.Observable

/** The VIP page's video list, from the stock gateway's VIP video endpoint. */
class VipRepository {
    fun queryVipVideo(request: VipMoneyVideoRequest): MutableLiveData<Resource<VipMoneyVideoResponse>> =
        object : RemoteDataFetcher<VipMoneyVideoResponse>() {
            // page is not used: the request given to queryVipVideo is sent as it is.
            override fun createObservable(page: Int): Observable<Result<VipMoneyVideoResponse>> =
                HttpApiFactory.newStockApi.getVipVideo(request)
        }.getLiveData()
}
