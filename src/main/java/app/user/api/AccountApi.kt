/*
 * Retrofit declarations for the account calls; the form-encoded ones send each field in the form
 * body, and Retrofit leaves out a field whose value is null.
 */
package app.user.api

import com.soltetec.user.data.UserPermissionBean
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 账户：登出、一键登录、token 登录、权限
 */
interface AccountApi {

    /**
     * Posts to the logout path; the argument named mobilePhone is sent as the token field.
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/logout")
    fun sendSmsCode(@Field("token") mobilePhone: String?): Observable<Result<String>>

    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/login/token")
    fun loginByToken(@Field("token") token: String?, @Field("serverId") serverId: Long): Observable<GGTLoginResult>

    /**
     * Only some fields are nullable; mobileNo, certNo, nationCode and appId must be given.
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/phone/bind")
    fun bindPhoneNumber(@Field("phone") phone: String?, @Field("smsCode") smsCode: String?, @Field("openId") openId: String?,
                        @Field("mobileNo") mobileNo: String, @Field("certNo") certNo: String, @Field("nationCode") nationCode: String,
                        @Field("appId") appId: String, @Field("verifyId") verifyId: String?, @Field("deviceId") deviceId: String?,
                        @Field("serverId") serverId: String?): Observable<GGTLoginResult>

    /**
     * serverId is a Long here but a String in bindPhoneNumber.
     */
    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/login/quick")
    fun quickLogin(@Field("serverId") serverId: Long, @Field("mobileNo") mobileNo: String, @Field("certNo") certNo: String,
                   @Field("deviceId") deviceId: String?, @Field("appId") appId: String, @Field("imei") imei: String?,
                   @Field("token") token: String?): Observable<GGTLoginResult>

    /**
     * A GET, so token and permission go in the query string; the answer is a list of permission
     * beans in a Result.
     */
    @GET("rjhy-user/api/1/user/android/permission/list")
    fun getUserPermissions(@Query("token") token: String?, @Query("permission") permission: String): Observable<Result<List<UserPermissionBean>>>
}
