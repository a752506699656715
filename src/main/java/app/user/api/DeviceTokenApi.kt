/*
 * Retrofit endpoint that posts a user token and a device token as form fields; the reply is a
 * Result wrapping a String.
 */
package app.user.api

import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeviceTokenApi {

    @FormUrlEncoded
    @POST("rjhy-user/api/1/user/android/login/token/bind/deviceToken")
    fun bindDeviceToken(@Field("token") token: String, @Field("deviceToken") deviceToken: String): Observable<Result<String>>

}
