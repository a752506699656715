/*
 * Loads one column's paged news list and its header from the network API. loadColumnDetails keeps
 * two cursors between calls: columnId holds the sortTimestamp of the last item received and is
 * sent with every request, and sortTimestamp holds the first item's timestamp but is sent only
 * when type is 1. setLastUpdateTime resets columnId so the next call starts over. Each returned
 * item is marked read or unread against NewsReadCache. loadColumnHeader publishes its result
 * through headerLiveData.
 */
package com.soltetec.news.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.kvstore.NewsReadCache
import app.net.result.Resource
import news.provider.NewsApiHolder
import app.stock.common.ext.number.intOrZero
import app.stock.common.ext.number.toLong
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.news.repository.data.ColumnDetailHeaderResponse
import com.soltetec.news.repository.data.UpdateColumnDetailRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ColumnDetailViewModel : LifecycleViewModel() {

    var columnId: Long = 0
    private var sortTimestamp: Long = 0
    var updateCount: Int = 0
    val headerLiveData = MutableLiveData<Resource<ColumnDetailHeaderResponse>>()

    /** A refresh starts the list again from this paging time (0: the newest). */
    fun setLastUpdateTime(time: Long) {
        columnId = time
    }

    fun loadColumnDetails(type: Int, columnCode: String?): Observable<List<Any>> {

        return NewsApiHolder.serviceLazy.getUpdatedColumnDetail(
            UpdateColumnDetailRequest(
                listOf(columnCode
                    ?: ""), if (type == 1) sortTimestamp else null, columnId
            )
        ).map {
            // A failed or empty response returns an empty list and leaves both cursors and
            // updateCount as they were, so the next call repeats the same request.
            if (!it.isNewSuccess() || it.data.data.isNullOrEmpty()) {
                return@map arrayListOf<Any>()
            }
            if (type == 1) {
                sortTimestamp = it.data.data?.first()?.sortTimestamp.toLong()
                updateCount = it.data.updateCount.intOrZero()
            }
            val readCacheMainNews = NewsReadCache.getReadCacheMainNews()
            it.data.data?.forEach {
                // An item counts as read when its newsId is in the cached set of read main news.
                it.isRead = readCacheMainNews.contains(it.newsId)
            }
            // 记录最后一条的时间戳，用于请求下一页
            columnId = it.data.data!!.lastOrNull()?.sortTimestamp.toLong()
            it.data.data
        }
    }

    /**
     * The Disposable is not kept, so the request is not cancelled when the view model is cleared.
     */
    @SuppressLint("CheckResult")
    fun loadColumnHeader(columnCode: String?) {
        NewsApiHolder.serviceLazy.getColumnDetailHeader(columnCode ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null && result.isNewSuccess() && result.data != null) {
                    // observeOn(mainThread) is required because LiveData.setValue must run on the
                    // main thread.
                    headerLiveData.value = Resource.success(result.data)
                } else {
                    // A non-success response or missing data still posts success, with null data,
                    // so observers must handle a null body.
                    headerLiveData.value = Resource.success(null)
                }
            },
                {
                    headerLiveData.value = Resource.errorDefault()
                })
    }


}
