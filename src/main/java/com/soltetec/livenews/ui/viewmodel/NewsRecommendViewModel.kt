/*
 * Requests recommended videos. requestRecommend packs its arguments into a RequestRecommendNews,
 * and switchMap passes that object to getVideoRecommend. Observers of recommendResult get the
 * response of the latest request only, and only while they observe it.
 */
package com.soltetec.livenews.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.net.result.Resource
import news.comment.api.CommentApiHolder
import news.comment.repository.CommentViewModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.livenews.data.NewsBaseBean
import com.soltetec.livenews.data.RequestRecommendNews

class NewsRecommendViewModel : LifecycleViewModel(){
    private val service by lazy { CommentViewModel(CommentApiHolder.apiLazy) }
    private val recommendParams = MutableLiveData<RequestRecommendNews>()
    val recommendResult: LiveData<Resource<NewsBaseBean>> = Transformations.switchMap(recommendParams) { service.getVideoRecommend(it) }

    /**
     * Must be called on the main thread because it assigns value. Null startId, limit or sourceId
     * are passed through as they are.
     */
    fun requestRecommend(columnCodes:List<String>, startId: String?, limit:Long?, sourceId: String?){
        recommendParams.value = RequestRecommendNews(columnCodes, startId, limit, sourceId)
    }
}
