/*
 * Declares the Retrofit endpoints behind the home screen: live courses, app icons, banners, IPO
 * push notices, news hit counts, and the alriVan list and detail. Each call returns an RxJava
 * Observable of a Result wrapper, so no request is sent until something subscribes. Several calls
 * carry a netCache request header.
 */
package home.api

import app.config2.AppInfo
import com.soltetec.base.data.BannerResult
import com.soltetec.base.data.IconListInfo
import com.soltetec.home.data.HomeCourseResponse
import com.soltetec.home.data.AlriVanBaseBean
import com.soltetec.home.data.AlriVanBean
import com.soltetec.home.data.PushMessageResult
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeApi {
    /** 获取课程数据 */
    @GET("rjhy-gliese-business/api/business/1/android/app/course/liveCourse/planAndPlayback")
    fun getPlanAndPlayback(
        @Query("type") type: Int,
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int = 20,
        @Query("oldCount") oldCount: Int?
    ): Observable<Result<HomeCourseResponse>>

    @Headers("netCache:172800")
    @GET("rjhy-system/api/1/icon/get/apps")
    fun getAppIcons(
        @QueryMap params:Map<String, @JvmSuppressWildcards Any>
    ): Observable<Result<List<IconListInfo>>>

    @Headers("netCache:172800")
    @GET("rjhy-activity-manage/api/v1/activities/pages")
    fun getBannerPages(@QueryMap params:Map<String, @JvmSuppressWildcards Any?>): Observable<Result<BannerResult.Data>>

    /**
     * Returns one page of push notices for a single msgType. A null token or serverId is left out
     * of the query.
     */
    @Headers("netCache:172800")
    @GET("rjhy-push-dispatch/api/1/android/notice/ipo/defined/list")
    fun getPushMessages(
        @Query("msgType") msgType: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("token") token: String?,
        @Query("serverId") serverId: String?
    ): Observable<Result<List<PushMessageResult.PushMessageBean>>>

    /**
     * The argument named channelId is sent as courseNo, and the reply body is untyped.
     */
    @GET("rjhy-gliese-business/api/business/1/android/app/course/liveCourse/signUp")
    fun signUpLiveCourse(@Query("courseNo") channelId: String): Observable<Result<Any>>

    /**
     * Declared with the same reply type as getPushMessages: a list of PushMessageBean.
     */
    @Headers("netCache:172800")
    @GET("rjhy-push-dispatch/api/1/android/notice/ipo/no/read/count")
    fun getUnreadPushCount(
        @Query("msgType") msgType: Int,
        @Query("token") token: String?,
        @Query("serverId") serverId: String?
    ): Observable<Result<List<PushMessageResult.PushMessageBean>>>

    @Headers("netCache:172800")
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/android/notice/ipo/set/read/message")
    fun setIpoMessageRead(
        @Field("id") id: String, @Field(
            "msgType"
        ) msgType: Int, @Field("token") token: String?, @Field("serverId") serverId: String?
    ): Observable<Result<Any?>>

    /**
     * appCode and serverId travel as request headers and newsId as a query parameter. Retrofit
     * skips a header whose value is null.
     */
    @Headers("netCache:172800")
    @GET("rjhy-gliese-business/api/business/1/android/news/hitCountIncrease")
    fun increaseNewsHitCount(
        @Header("appCode") appCode: String?, @Header("serverId") serverId: String?,
        @Query("newsId") newsId: String?
    ): Observable<Result<Any?>>

    /**
     * Uses cursor paging. The cursor is sent as sortTimestamp and dropped when null, so a first
     * call can omit it. limit has no default. The appcode default comes from AppInfo.getAppCode()
     * and is evaluated on each Kotlin call.
     */
    @Headers("netCache:172800")
    @GET("rjhy-gliese-business/api/business/1/android/alriVan/list")
    fun getAlriVanList( @Query("columnCodes") columnCodes: String= "hyc_wkt",
        @Query("showPermission") showPermission: Number= 0,
        @Query("sortTimestamp") cursor: Long? = null,
        @Query("limit") limit: Number,
        @Header("appcode") appcode: String = AppInfo.getAppCode(),
        @Query("dataType") dataType: Number= 4): Observable<Result<AlriVanBaseBean?>>

    /**
     * Fetches one item by newsId and applicationCode, and the payload inside Result may be null.
     */
    @GET("rjhy-gliese-business/api/business/1/android/alriVan/detail")
    fun getAlriVanDetail(@Query("newsId") newsId: String?, @Query("applicationCode") applicationCode: String?): Observable<Result<AlriVanBean?>>
}
