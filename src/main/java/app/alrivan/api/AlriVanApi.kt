package app.alrivan.api

import app.config2.AppInfo
import com.soltetec.base.data.AlriVanBaseBean
import com.soltetec.base.data.AlriVanBean
import com.soltetec.alrivan.data.MicroCommentBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 微课接口
 */
interface AlriVanApi {

    /**
     * 评论列表
     */
    @GET("rjhy-gliese-business/api/1/android/review/user/review/list")
    fun getMicroCommentList(
            @Query("newsId") newsId: String?,
            @Query("sort") sort: String = "createTime",
            @Query("pageNo") page: Number?,
            @Query("pageSize") pageSize: Number = 20
    ): Observable<Result<List<MicroCommentBean>>>

    /**
     * 查询详情
     * @param newsId 资源id
     * */
    @GET("rjhy-gliese-business/api/business/1/android/alriVan/detail")
    fun getAlriVanDetail(
            @Query("newsId") newsId: String?,
            @Query("applicationCode") applicationCode: String?
    ):Observable<Result<AlriVanBean>>


    /**
     *  获取微课列表
     * */
    @GET("rjhy-gliese-business/api/business/1/android/alriVan/list")
    fun getAlriVanList(
            @Query("columnCodes") columnCodes: String = "hyc_wkt",
            @Query("showPermission") showPermission: Number = 0,
            @Query("newSortTimestamp") newSortTimestamp: Long? = null,
            @Query("sortTimestamp") sortTimestamp: Long? = null,
            @Query("limit") limit: Number = 20,
            @Query("hasPraises") hasPraises: Number = 1,
            @Query("dataType") dataType: Number = 4
    ) :Observable<Result<AlriVanBaseBean>>
    /**
     * 发表
     * @param newsId 资源id
     */
    @FormUrlEncoded
    @POST("rjhy-gliese-business/api/1//android/review/user/review/add")
    fun updatePublishComment(@Field("newsId") newsId: String?,
                   @Field("parentId") parentId: String?,
                   @Field("content") content: String?): Observable<Result<String>>

    /**
     * 添加点赞
     * @param newsId 资源id
     */
    @FormUrlEncoded
    @POST("rjhy-gliese-business/api/1/android/circle/user/news/support")
    fun publishSupport(@Field("newsId") newsId: String?,): Observable<Result<String>>

    /**
     * 取消点赞
     * @param newsId 资源id
     */
    @FormUrlEncoded
    @POST("rjhy-gliese-business/api/1/android/circle/user/news/support/cancel")
    fun cancelSupport(@Field("newsId") newsId: String?,): Observable<Result<String>>

    /**
     * 浏览量+1
     * @param newsId 资源id
     */
    @Headers("netCache:172800")
    @GET("rjhy-gliese-business/api/business/1/android/news/hitCountIncrease")
    fun increaseHitCount(@Query("newsId") newsId: String?,): Observable<Result<Any>>


    /**
     * 评论点赞
     * @param newsId 资源id
     * @param reviewId 评论id
     */
    @GET("rjhy-gliese-business/api/1/android/topic/customer/support")
    fun getMicroCommentLike(@Query("newsId") newsId: String?,
                @Query("reviewId") reviewId: String?,
                @Query("serverId") serverId: String? = AppInfo.getServerId()): Observable<Result<String>>


    /**
     * 评论取消点赞
     * @param newsId 资源id
     * @param reviewId 评论id
     */
    @GET("rjhy-gliese-business/api/1/android/topic/customer/unsupport")
    fun getMicroCommentCancelLike(@Query("newsId") newsId: String?,
                             @Query("reviewId") reviewId: String?,
                             @Query("serverId") serverId: String? = AppInfo.getServerId()): Observable<Result<String>>
}
