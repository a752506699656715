/*
 * Retrofit declaration of the news and comment endpoints, resolved against the base domain chosen
 * in ApiInitializer. Each call returns an RxJava Observable of a Result wrapper, so nothing is
 * sent until it is subscribed. Form-encoded POSTs send @Field values in the body, while GETs put
 * @Query values in the URL, and Retrofit omits a parameter whose value is null.
 */
package news.comment.api

import com.soltetec.livenews.data.ArticleCommentBean
import com.soltetec.livenews.data.NewsBaseBean
import com.soltetec.livenews.data.NewsDetailBean
import com.soltetec.livenews.data.RequestRecommendNews
import com.sina.ggt.httpprovider.entity.Result
import app.config2.AppInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentApi {

    /**
     * The request bean is sent as the request body rather than as fields or query parameters.
     */
    @POST("sample-gateway//api/business/1/android/news/video/recomment")
    fun getVideoRecommend(@Body bean: RequestRecommendNews): Observable<Result<NewsBaseBean>>

    @POST("sample-gateway/api/1/android/circle/user/news/support")
    @FormUrlEncoded
    fun supportNews(@Field("newsId") newsId: String?): Observable<Result<String>>

    @POST("sample-gateway/api/1/android/circle/user/news/support/cancel")
    @FormUrlEncoded
    fun cancelSupport(@Field("newsId") newsId: String?): Observable<Result<String>>

    @GET("sample-gateway/api/business/1/android/alriVan/detail")
    fun getAlriVanDetail(@Query("newsId") newsId: String?, @Query("applicationCode") applicationCode: String?): Observable<Result<NewsDetailBean>>

    @GET("sample-gateway/api/business/1/android/news/hitCountIncrease")
    fun hitCountIncrease(@Query("newsId") newsId: String?): Observable<Result<Any>>

    /**
     * serverId defaults to AppInfo.getServerId(), evaluated at every call that omits it;
     * likeComment below does the same.
     */
    @GET("sample-gateway/api/1/android/topic/customer/unsupport")
    fun cancelLikeComment(@Query("newsId") newsId: String?, @Query("reviewId") reviewId: String?, @Query("serverId") serverId: String? = AppInfo.getServerId()): Observable<Result<String>>

    @GET("sample-gateway/api/1/android/topic/customer/support")
    fun likeComment(@Query("newsId") newsId: String?, @Query("reviewId") reviewId: String?, @Query("serverId") serverId: String? = AppInfo.getServerId()): Observable<Result<String>>

    @FormUrlEncoded
    @POST("sample-gateway/api/1//android/review/user/review/add")
    fun addComment(@Field("newsId") newsId: String?, @Field("parentId") parentId: String?, @Field("content") content: String?): Observable<Result<String>>

    /**
     * Unless overridden, comments come sorted by createTime in pages of 20, and pageNo picks the
     * page.
     */
    @GET("sample-gateway/api/1/android/review/user/review/list")
    fun getArticleCommentList(@Query("newsId") newsId: String?, @Query("sort") sort: String = "createTime", @Query("pageNo") pageNo: Number?, @Query("pageSize") pageSize: Number = 20
    ): Observable<Result<List<ArticleCommentBean>>>
}
