/*
 * Retrofit endpoints: a streamed GET of any URL with a Range header for resuming downloads, and a
 * version check query.
 */
package app.update

import com.nortevio.downloadapk.data.ResponseResultBody

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import rx.Observable

interface ApiService {
    @Streaming
    @GET
    fun downloadFile(
        @Header("Range") range: String?,
        @Url url: String?
    ): Observable<ResponseBody>

    @GET("rjhy-system/api/1/version/check")
    fun requestCheckVersion(
        @Query("osName") osName: String = "android",
        @Query("channel") channel: String,
        @Query("version") version: String,
    ): Observable<ResponseResultBody>

}
