package app.user.api

import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * @Description: PushTokenApi
 */
interface PushTokenApi {

    /**
     * 保存device token处理
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/getui/save/pushtoken")
    fun saveDeviceToken(
        @Header("deviceBrand") deviceBrand: String,
        @Header("deviceModel") deviceModel: String,
        @Header("sysVersion") sysVersion: String,
        @Field("deviceId") deviceID: String?,
        @Field("token") token: String?,
        @Field("userType") userType: String?,
        @Field("deviceToken") deviceToken: String?,
        @Field("appId") appID: String?,
        @Field("serverId") serverID: String?,
        @Field("appVersion") appVersion: String?,
        @Field("imei") imei: String?,
        @Field("registerId") registerID: String?,
        @Field("oaid") oaid: String?
    ): Observable<Result<String>>

}
