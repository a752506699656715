/*
 * Serves a news play screen. Each setter writes an id or parameter object into a private
 * MutableLiveData, and switchMap maps it to the matching service call: cancel support, support,
 * detail or publish comment. Results reach observers of the public LiveData, and only the source
 * created for the most recent value is followed. A call runs only while its result LiveData is
 * observed.
 */
package com.soltetec.livenews.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.net.result.Resource
import news.comment.api.CommentApiHolder
import news.comment.repository.CommentViewModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.livenews.data.NewsDetailBean

class NewsPlayViewModel : LifecycleViewModel() {

    private val service by lazy { CommentViewModel(CommentApiHolder.apiLazy) }
    private val cancelLikeId = MutableLiveData<String>()
    val cancelLikeResult: LiveData<Resource<String>> = Transformations.switchMap(cancelLikeId) { service.cancelSupport(it) }
    private val likeId = MutableLiveData<String>()
    val likeResult: LiveData<Resource<String>> = Transformations.switchMap(likeId) { service.supportNews(it) }

    private val playCountId = MutableLiveData<String>()
    val playCountResult: LiveData<Resource<Any>> = Transformations.switchMap(playCountId) { service.hitCountIncrease(it) }

    private val detailId = MutableLiveData<String>()
    val detailResult: LiveData<Resource<NewsDetailBean>> = Transformations.switchMap(detailId) { service.getAlriVanDetail(it) }


    private val publishParams = MutableLiveData<CommentPublishParams>()
    val publishResult: LiveData<Resource<String>> = Transformations.switchMap(publishParams) { service.addComment(it.newsId, it.parentId, it.content) }

    /**
     * Assigning value must happen on the main thread, which applies to every setter here. Writing
     * the same id again still emits, so switchMap issues a new call.
     */
    fun setCancelLikeId(newsId: String?) {
        cancelLikeId.value = newsId
    }

    fun setLikeId(newsId: String?) {
        likeId.value = newsId
    }

    fun setDetailId(newsId: String?) {
        detailId.value = newsId
    }

    /**
     * The three fields are bundled unchanged, nulls included, and handed to addComment through
     * publishResult.
     */
    fun setPublishParams(newsId: String?, parentId: String?, content: String?) {
        publishParams.value = CommentPublishParams(newsId, parentId, content)
    }

    data class CommentPublishParams(val newsId: String?, val parentId: String?, val content: String?)
}
