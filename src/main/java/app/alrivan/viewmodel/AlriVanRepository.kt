/*
 * Turns AlriVanApi calls into LiveData of Resource for support and cancel, course detail, the
 * course list, hit counts and comment publishing. Each method builds a one-off RemoteDataFetcher
 * whose createObservable returns the matching API call, then returns that fetcher's getLiveData().
 * The page argument of createObservable is ignored every time.
 */
package app.alrivan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.alrivan.api.AlriVanApi
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import app.config2.AppInfo
import com.soltetec.base.data.AlriVanBaseBean
import com.soltetec.base.data.AlriVanBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

/**
 * The class is internal, so only code in the same module can create it. The supplied api is shared
 * by every fetcher this class creates.
 */
internal class AlriVanRepository(private val api: AlriVanApi) {

    /**
     * 取消点赞
     * @param newsId 资源id
     */
    fun cancelSupport(newsId: String?): MutableLiveData<Resource<String>> {
        // A new anonymous fetcher object is created on each call, and it captures newsId for its
        // request.
        return object : RemoteDataFetcher<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return api.cancelSupport(newsId)
            }
        }.getLiveData()
    }
    /**
     * 发表点赞
     * @param newsId 资源id
     */
    fun support(newsId: String?): MutableLiveData<Resource<String>> {
        return object : RemoteDataFetcher<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return api.publishSupport(newsId)
            }
        }.getLiveData()
    }
    /**
     * 查询详情
     * @param newsId 资源id
     */
    fun getAlriVanDetail(newsId:String?): MutableLiveData<Resource<AlriVanBean>> {
        return object : RemoteDataFetcher<AlriVanBean>() {
            override fun createObservable(page: Int): Observable<Result<AlriVanBean>> {
                // The application code is read from AppInfo when the fetcher builds the request,
                // and it is sent alongside the id.
                return api.getAlriVanDetail(newsId, AppInfo.getApplicationCode())
            }
        }.getLiveData()
    }



    /**
     *  获取微课列表
     * */
    fun loadAlriVanList(newSortTimestamp: Long?, sortTimestamp: Long?): MutableLiveData<Resource<AlriVanBaseBean>> {
        return object : RemoteDataFetcher<AlriVanBaseBean>() {

            override fun createObservable(page: Int): Observable<Result<AlriVanBaseBean>> {
                // Only the two timestamps are passed, and the column code, limit 20 and other
                // filters come from the interface defaults. Retrofit leaves a null timestamp out
                // of the query entirely.
                return api.getAlriVanList(newSortTimestamp = newSortTimestamp, sortTimestamp = sortTimestamp)
            }

        }.getLiveData()
    }

    /**
     * 浏览量+1
     * @param newsId 资源id
     */
    fun increaseHitCount(newsId: String?): MutableLiveData<Resource<Any>> {
        return object : RemoteDataFetcher<Any>() {
            override fun createObservable(page: Int): Observable<Result<Any>> {
                // The result type is Any, because the caller only needs to know the call finished,
                // not what it returned.
                return api.increaseHitCount(newsId)
            }

        }.getLiveData()
    }
    /**
     * 发表评论
     * @param newsId 资源id
     */
    fun publishComment(newsId: String?, parentId: String?, content: String?): MutableLiveData<Resource<String>> {
        // Retrofit leaves out null form fields, so a null parentId sends no parentId at all.
        return object : RemoteDataFetcher<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                // No observeOn is added here, unlike AlriVanCommentRepository.publishComment.
                return api.updatePublishComment(newsId, parentId, content)
            }

        }.getLiveData()
    }

}
