/*
 * Provides hot-read news in two ways. fetchHotRead triggers a LiveData fetch of the first three
 * non-pinned articles from a fixed column. loadHotReadNews is a one-shot Observable that calls the
 * network API directly with parameters supplied by the caller.
 */
package com.soltetec.news.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.news.subject.ContentType
import app.news.subject.SubjectRepository
import app.news.subject.TopType
import news.provider.NewsApiHolder
import com.nortevio.arch.LifecycleViewModel
import io.reactivex.Observable

class HotReadViewModel : LifecycleViewModel() {

    private var newsService = SubjectRepository()
    private val refreshLiveData = MutableLiveData<Boolean>()
    /**
     * Each fetchHotRead call sets true again, and because setValue always notifies, it starts a
     * new fetch with index 0 and no sortTimestamp.
     */
    val hotReadLiveData = Transformations.switchMap(refreshLiveData) {
        newsService.getColumnNews(
                "hyc_rmyd",
                ContentType.ARTICLE_TYPE.type,
                TopType.NO_TOP.type,
                3,
                0,
                null
        )
    }

    fun fetchHotRead() {
        refreshLiveData.value = true
    }

    fun loadHotReadNews(
            columnCodes: String,
            articleType: Int,
            pageSize: Int,
            pageIndex: Int,
            topping: Int,
            sortTimestamp: Long?
    ): Observable<List<Any>> {
        // The API takes topping, then pageIndex, then pageSize, which is not the order of this
        // method's parameters. The mapping reads data.newsList without checking whether the
        // response succeeded.
        return NewsApiHolder.serviceLazy.getColumnNewsList(
                columnCodes,
                topping.toInt(),
                pageIndex,
                pageSize,
                sortTimestamp
        ).map { it.data.newsList }
    }
}
