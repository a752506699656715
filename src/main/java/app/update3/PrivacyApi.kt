/*
 * Declares the Retrofit endpoint that posts a PrivacyVersionRequest as a JSON body and returns the
 * Result-wrapped PrivacyVersionResponse as an Observable. ApiClient builds the implementation.
 */
package app.update3

import com.soltetec.base.data.PrivacyVersionRequest
import com.soltetec.base.data.PrivacyVersionResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface PrivacyApi {

    /**
     * 获取隐私权协议最新版本号
     */
    @POST("rjhy-system/api/1/app/protocol/config/latest/get")
    fun fetchPrivacyConfig(@Body request: PrivacyVersionRequest): Observable<Result<PrivacyVersionResponse>>
}
