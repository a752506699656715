/*
 * Retrofit GET endpoint that emits the domain configuration as an RxJava Observable.
 */
package app.crypto

import com.soltetec.dynamicdomain.data.DynamicDomainData

import retrofit2.http.GET

import rx.Observable

interface DomainApiService {
    @GET("app-system/api/1/app/param/config/domain")
    fun fetchDomainConfig(): Observable<DynamicDomainData>

}
