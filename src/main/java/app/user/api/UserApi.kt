/*
 * Retrofit declarations for the user service: SMS verification and login, WeChat login and
 * linking, profile edits, menu and course lists, a banner and a book list. Each call returns an
 * RxJava Observable, so nothing is sent until it is subscribed. Form-encoded POSTs carry their
 * arguments as body fields. The multipart upload puts its token, serverId and time in the query.
 * The GET calls use single query parameters or a whole map.
 */
package app.user.api

import com.soltetec.base.data.BannerResult
import com.soltetec.base.data.IconListInfo
import com.soltetec.user.data.BookListPage
import com.soltetec.user.data.Course
import com.soltetec.user.data.SmsResult
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 用户模块
 */
interface UserApi {

    /**
     * The phone, mobileNo and certNo go as form fields, and the reply is an SmsResult rather than
     * the generic Result wrapper.
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/sms/verifyCode")
    fun getVerifyCode(@Field("phone") phone: String, @Field("templateCode") templateCode: String,
                      @Field("mobileNo") mobileNo: String, @Field("certNo") certNo: String): Observable<SmsResult>

    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/login/sms")
    fun smsLogin(@Field("phone") phone: String, @Field("smsCode") smsCode: String?, @Field("verifyId") verifyId: String?,
                 @Field("serverId") serverId: Long, @Field("mobileNo") mobileNo: String, @Field("certNo") certNo: String,
                 @Field("deviceId") deviceId: String?): Observable<GGTLoginResult>

    /**
     * pid is a primitive Long, so it is always present, while each nullable profile field is
     * dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/login/wechat")
    fun wechatLogin(@Field("unionId") unionId: String?, @Field("openId") openId: String?, @Field("pid") pid: Long,
                    @Field("nickName") nickName: String?, @Field("sex") sex: String?, @Field("headImgUrl") headImgUrl: String?,
                    @Field("mobileNo") mobileNo: String?, @Field("certNo") certNo: String?,
                    @Field("wechatToken") wechatToken: String?): Observable<GGTLoginResult>

    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/wechat/merge/phone")
    fun wechatMergePhone(@Field("unionId") unionId: String?, @Field("openId") openId: String?, @Field("phone") phone: String,
                         @Field("serverId") serverId: Long, @Field("verifyId") verifyId: String?, @Field("smsCode") smsCode: String?,
                         @Field("appCode") appCode: String?): Observable<GGTLoginResult>

    /**
     * Binding and unbinding identify the user by the session token as a form field, together with
     * the WeChat unionId and openId.
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/wechat/bind")
    fun phoneBindWeChat(@Field("token") token: String?, @Field("serverId") serverId: Long, @Field("unionId") unionId: String?,
                        @Field("openId") openId: String?, @Field("nickName") nickName: String?,
                        @Field("headImgUrl") headImgUrl: String?): Observable<GGTLoginResult>

    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/wechat/unbind")
    fun phoneUnBindWeChat(@Field("token") token: String?, @Field("unionId") unionId: String?,
                          @Field("serverId") serverId: Long): Observable<GGTLoginResult>

    /**
     * Only attachment travels in the multipart body; token, serverId and time are appended to the
     * URL as query parameters.
     */
    @Multipart
    @POST("rjhy-user/api/1/user/android/headImage/upload")
    fun uploadHeadImage(@Query("token") token: String?, @Query("serverId") serverId: Long, @Query("time") time: Long,
                        @Part attachment: MultipartBody.Part): Observable<GGTLoginResult>

    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/nickname/update")
    fun changeNickName(@Field("token") token: String?, @Field("nickName") nickName: String,
                       @Field("time") time: Long): Observable<GGTLoginResult>

    @GET("rjhy-user/api/1/user/android/menu/list")
    fun getMenus(@QueryMap params: Map<String, String>): Observable<Result<List<IconListInfo>>>

    @GET("rjhy-user/api/1/user/android/course/live/list")
    fun fetchLiveCourse(@Query("serverId") serverId: String?, @Query("channel") channel: String?,
                        @Query("appCode") appCode: String?): Observable<Result<List<Course>>>

    @GET("rjhy-activity-manage/api/v1/activities/pages")
    fun getMeBanner(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<Result<BannerResult.Data>>

    /**
     * pageNo and types are plain Ints, so both are always sent in the query.
     */
    @GET("rjhy-gliese-business/api/business/1/android/app/book/listenBook/list")
    fun getBookList(@Query("pageNo") pageNo: Int, @Query("types") types: Int): Observable<Result<BookListPage>>
}
