/*
 * Supplies the request behind the privacy-version LiveData. It gives RemoteDataFetcher an
 * observable that posts an empty PrivacyVersionRequest through ApiClient.service.
 */
package app.push

import com.soltetec.base.data.PrivacyVersionRequest
import com.soltetec.base.data.PrivacyVersionResponse
import com.sina.ggt.httpprovider.entity.Result
import app.net.result.RemoteDataFetcher
import app.update3.ApiClient
import io.reactivex.Observable

class PrivacyVersionLoader : RemoteDataFetcher<PrivacyVersionResponse>() {
    /**
     * The type argument does not change the request.
     */
    override fun createObservable(type: Int): Observable<Result<PrivacyVersionResponse>> {
        return ApiClient.service.fetchPrivacyConfig(PrivacyVersionRequest())
    }
}
