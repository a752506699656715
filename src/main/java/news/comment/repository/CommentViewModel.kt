/*
 * Wraps CommentApi calls for UI code. Most methods build a one-off anonymous RemoteDataFetcher
 * whose createObservable returns the matching API call, ignoring its page argument, and return
 * that fetcher's LiveData of Resource. Each call creates a new fetcher and a new LiveData, so
 * repeated calls share no state. The comment list is the exception and hands back the raw
 * Observable.
 */
package news.comment.repository

import androidx.lifecycle.MutableLiveData
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import com.soltetec.livenews.data.ArticleCommentBean
import com.soltetec.livenews.data.NewsBaseBean
import com.soltetec.livenews.data.NewsDetailBean
import com.soltetec.livenews.data.RequestRecommendNews
import com.sina.ggt.httpprovider.entity.Result
import app.config2.AppInfo
import io.reactivex.Observable
import news.comment.api.CommentApi

/**
 * The api is injected, so callers decide which CommentApi instance, such as CommentApiHolder.api,
 * backs these requests.
 */
class CommentViewModel(private val api: CommentApi) {



    /**
     * The request bean is captured and reused each time the fetcher creates its observable.
     */
    fun getVideoRecommend(bean: RequestRecommendNews): MutableLiveData<Resource<NewsBaseBean>> {
        return object : RemoteDataFetcher<NewsBaseBean>() {
            override fun createObservable(page: Int): Observable<Result<NewsBaseBean>> {
                return api.getVideoRecommend(bean)
            }
        }.getLiveData()
    }

    fun addComment(newsId: String?, parentId: String?, content: String?): MutableLiveData<Resource<String>> {
        return object : RemoteDataFetcher<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return api.addComment(newsId, parentId, content)
            }
        }.getLiveData()
    }

    /**
     * Returns the Observable directly so the caller subscribes and tracks pageNo itself; sort and
     * pageSize keep CommentApi's defaults of createTime and 20.
     */
    fun getArticleCommentList(newsId: String?, pageNo: Number?): Observable<Result<List<ArticleCommentBean>>> {
        return api.getArticleCommentList(newsId, pageNo = pageNo)
    }

    fun supportNews(newsId: String?): MutableLiveData<Resource<String>> {
        return object : RemoteDataFetcher<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return api.supportNews(newsId)
            }
        }.getLiveData()
    }

    /**
     * 取消点赞
     */
    fun cancelSupport(newsId: String?): MutableLiveData<Resource<String>> {
        return object : RemoteDataFetcher<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return api.cancelSupport(newsId)
            }
        }.getLiveData()
    }

    fun hitCountIncrease(newsId: String?): MutableLiveData<Resource<Any>> {
        return object : RemoteDataFetcher<Any>() {
            override fun createObservable(page: Int): Observable<Result<Any>> {
                return api.hitCountIncrease(newsId)
            }
        }.getLiveData()
    }

    /**
     * applicationCode is not a parameter; it is read from AppInfo each time the request observable
     * is created.
     */
    fun getAlriVanDetail(newsId: String?): MutableLiveData<Resource<NewsDetailBean>> {
        return object : RemoteDataFetcher<NewsDetailBean>() {
            override fun createObservable(page: Int): Observable<Result<NewsDetailBean>> {
                return api.getAlriVanDetail(newsId, AppInfo.getApplicationCode())
            }
        }.getLiveData()
    }


    /**
     * 点赞评论
     */
    fun likeComment(newsId: String?, reviewId: String?): MutableLiveData<Resource<String>> {
        // serverId is left out, so CommentApi's default AppInfo.getServerId() supplies it, as in
        // cancelLikeComment.
        return object : RemoteDataFetcher<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return api.likeComment(newsId, reviewId)
            }
        }.getLiveData()
    }

    /**
     * 取消点赞评论
     */
    fun cancelLikeComment(newsId: String?, reviewId: String?): MutableLiveData<Resource<String>> {
        return object : RemoteDataFetcher<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return api.cancelLikeComment(newsId, reviewId)
            }
        }.getLiveData()
    }
}
