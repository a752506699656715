/*
 * Loads the entries for one information-pager module and publishes them through three LiveData
 * streams, one per request kind. dispatchModule picks the loader from the module's moduleStyle.
 * The column and VIP-video loaders mark each item's read state and style, and they share
 * sortTimestamp as a paging cursor. Each result reaches the main thread in one of three forms:
 * success with data, success with null for an unsuccessful or empty reply, or a default error when
 * the stream fails.
 */
package com.soltetec.news.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.stock.StockApiHolder
import app.ui.util.toLongOrZero
import app.net.result.Resource
import news.provider.NewsApiHolder
import app.kvstore.NewsReadCache
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.IInformationData
import com.soltetec.base.data.VipMoneyVideoRequest
import com.soltetec.news.repository.data.ColumnBySubCodeRequest
import com.soltetec.news.repository.data.ColumnDetailRequest
import com.soltetec.news.repository.data.ModuleContent
import io.reactivex.android.schedulers.AndroidSchedulers

class InformationPagerViewModel : LifecycleViewModel() {

    /**
     * Paging cursor shared by loadColumnDetail and loadVipVideo, so whichever ran last decides
     * where the next request of either kind starts. It stays null until a first non-empty page
     * arrives.
     */
    var sortTimestamp: Long? = null

    var columnLiveData = MutableLiveData<Resource<List<IInformationData>?>>()

    var subjectLiveData = MutableLiveData<Resource<List<IInformationData>?>>()

    val vipVideoLiveData = MutableLiveData<Resource<List<IInformationData>?>>()

    @SuppressLint("CheckResult")
    fun loadSubjectColumns(content: ModuleContent, tabId: Int) {

        val lazyApi = NewsApiHolder.serviceLazy

        // The subject code is sent as a one-element list, with null sent as an empty string. This
        // loader neither reads nor moves sortTimestamp, and it marks no read state.
        lazyApi.getColumnBySubCode(ColumnBySubCodeRequest(arrayListOf(content.subjectCode ?: ""), tabId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isNewSuccess &&
                    !it.data.data.isNullOrEmpty()
                ) {
                    subjectLiveData.value = Resource.success(it.data.data)
                } else {
                    subjectLiveData.value = Resource.success(null)
                }
            }, {
                subjectLiveData.value = Resource.errorDefault()
            })
    }

    /**
     * 根据数据类型选择类型
     */
    fun dispatchModule(content: ModuleContent?, tabId: Int) {
        // A null content, a null moduleStyle or an unknown style returns without loading anything.
        // Example: style "10" calls loadVipVideo with 2, so every returned item gets customStyle
        // 2. Style "9" is the only branch that forwards tabId.
        content ?: return
        when (content.moduleStyle ?: return) {
            "1" -> {
                loadColumnDetail(content, 1)
            }

            "9" -> {
                loadSubjectColumns(content, tabId)
            }

            "10" -> {
                loadVipVideo(content, 2)
            }

            "11" -> {
                loadVipVideo(content, 3)
            }

            else -> {
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadColumnDetail(content: ModuleContent, tabId: Int) {

        // Without a column code no request is made, and columnLiveData keeps its previous value.
        if (content.columnCode == null) return

        val lazyApi = NewsApiHolder.serviceLazy


        val requestBody =
            ColumnDetailRequest(listOf(content.columnCode ?: ""), sortTimestamp = sortTimestamp)
        // The read-marking pass runs in doOnNext before observeOn, so it runs on the thread that
        // delivers the response, not the main thread. The tabId argument is what each item
        // receives as customStyle.
        lazyApi.getColumnDetail(requestBody)
            // mark already read items and apply the module style
            .doOnNext { response ->
                val readCacheMainNews = NewsReadCache.getReadCacheMainNews()

                response.data.data?.forEach {
                    it.isRead = readCacheMainNews.contains(it.newsId)
                    it.customStyle = tabId
                }
            }

            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { columnLiveData.value = Resource.loading(null) }
            .subscribe({

                // The cursor moves only on a successful non-empty page. After an empty reply it
                // stays where it was, so a repeat call asks for the same page.
                if (it.isNewSuccess && !it.data.data.isNullOrEmpty()) {
                    // The next page starts from the last item's sortTimestamp.
                    sortTimestamp = toLongOrZero(it.data.data!!.lastOrNull()?.sortTimestamp)
                    columnLiveData.value = Resource.success(it.data.data)
                } else {
                    columnLiveData.value = Resource.success(null)
                }

            }, {
                columnLiveData.value = Resource.errorDefault()
            })
    }


    @SuppressLint("CheckResult")
    fun loadVipVideo(content: ModuleContent, tabId: Int) {

        // Unlike the column request, this request passes the cursor through toLongOrZero and sends
        // the fixed list 3, 4 along with the subject code.
        val requestBody = VipMoneyVideoRequest(
            listOf(content.subjectCode ?: ""), listOf(3, 4),
            toLongOrZero(sortTimestamp)
        )

        val lazyApi = StockApiHolder.api
        lazyApi.getVipVideo(
            requestBody
        )
            // mark already read items and apply the module style
            .doOnNext { response ->
                val readCacheMainNews = NewsReadCache.getReadCacheMainNews()

                response.data.data?.forEach {
                    it.isRead = readCacheMainNews.contains(it.newsId)
                    it.customStyle = tabId
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The cursor is handled the same way as in loadColumnDetail, but no loading state
                // is posted before this request.
                if (it.isNewSuccess &&
                    !it.data.data.isNullOrEmpty()
                ) {
                    sortTimestamp = toLongOrZero(it.data.data!!.lastOrNull()?.sortTimestamp)
                    vipVideoLiveData.value = Resource.success(it.data.data)
                } else {
                    vipVideoLiveData.value = Resource.success(null)
                }
            }, {
                vipVideoLiveData.value = Resource.errorDefault()
            })

    }


}
