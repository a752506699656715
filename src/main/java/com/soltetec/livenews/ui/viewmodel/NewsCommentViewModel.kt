/*
 * Holds the comment state for one news article. loadComments subscribes to a page of comments on
 * the main thread and writes the outcome into commentList and total. Like, cancel-like and publish
 * requests are started by writing a parameter object into a private LiveData. switchMap turns that
 * object into a service call, but only while the matching result LiveData has an active observer.
 * The service is built lazily on first use.
 */
package com.soltetec.livenews.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.net.result.DefaultResourceObserver
import app.net.result.Resource
import news.comment.api.CommentApiHolder
import news.comment.repository.CommentViewModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.livenews.data.ArticleCommentBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers

class NewsCommentViewModel : LifecycleViewModel() {

    private val service by lazy { CommentViewModel(CommentApiHolder.apiLazy) }

    val total = MutableLiveData<Long>()
    val commentList = MutableLiveData<Resource<List<ArticleCommentBean>>>()
    private val likeParams = MutableLiveData<CommentListLikeParams>()
    /**
     * Each new likeParams value replaces the previous source, so observers see only the result of
     * the latest like request.
     */
    val likeResult: LiveData<Resource<String>> = Transformations.switchMap(likeParams) { service.likeComment(it.newsId, it.reviewId) }
    private val loadParams = MutableLiveData<CommentListLikeParams>()
    /**
     * Despite its name, this chain calls cancelLikeComment with the review identified by
     * setLoadParams.
     */
    val loadResult: LiveData<Resource<String>> = Transformations.switchMap(loadParams) { service.cancelLikeComment(it.newsId, it.reviewId) }

    private val publishParams = MutableLiveData<CommentPublishParams>()
    val publishResult: LiveData<Resource<String>> = Transformations.switchMap(publishParams) { service.addComment(it.newsId, it.parentId, it.content) }

    fun setLoadParams(newsId: String?, reviewId: String?) {
        loadParams.value = CommentListLikeParams(newsId, reviewId)
    }

    fun setLikeParams(newsId: String?, reviewId: String?) {
        likeParams.value = CommentListLikeParams(newsId, reviewId)
    }

    /**
     * Each call opens its own subscription. Results land in completion order, and each one
     * overwrites commentList.
     */
    fun loadComments(newsId: String?, page: Number?) {
        service.getArticleCommentList(newsId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DefaultResourceObserver<Result<List<ArticleCommentBean>>>() {
                    override fun onNext(result: Result<List<ArticleCommentBean>>) {
                        if (result.isNewSuccess()) {
                            commentList.value = Resource.success(result.data)
                        } else {
                            val msg = result.message
                            // message is preferred, and msg is used when message is null or empty,
                            // since TextUtils.isEmpty is true for both. The server code is passed
                            // through.
                            commentList.value = Resource.error(if (TextUtils.isEmpty(msg)) result.msg else msg, null, result.code)
                        }
                        // total is updated on both the success and the failure branch, taken from
                        // the same result.
                        total.value = result.total
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A failure with no server result reports the exception text under the
                        // fixed code -9999.
                        commentList.value = Resource.error(e.toString(), null, -9999)
                        // Resetting total to 0 keeps a count from an earlier load from surviving
                        // the failure.
                        total.value = 0
                    }
                })
    }

    data class CommentListLikeParams(val newsId: String?, val reviewId: String?)

    fun setPublishParams(newsId: String?, parentId: String?, content: String?) {
        publishParams.value = CommentPublishParams(newsId, parentId, content)
    }

    data class CommentPublishParams(val newsId: String?, val parentId: String?, val content: String?)
}
