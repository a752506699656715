/*
 * Declares the Retrofit endpoints for the sound feature, each returning an RxJava Observable of a
 * Result wrapper: a paged book list, one course's detail and a multipart progress upload.
 * SoundApiHolder builds the shared instance.
 */
package app.sound.api

import com.lzx.starrysky.basecode.data.CourseDetailResponse
import com.soltetec.sound.data.SoundMainResponse
import com.soltetec.sound.data.UpLoadProgressInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface SoundApi {
    @GET("rjhy-gliese-business/api/business/1/android/app/book/listenBook/list")
    fun getCourseList(
        @Query("pageNo") pageNo: Int,
        @Query("types") types: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("permissionTypes") permissionTypes: String = "0,1,2"
    ): Observable<Result<SoundMainResponse>>

    @GET("rjhy-gliese-business/api/business/1/android/app/book/listenBook/detail")
    fun getCourseDetail(
        @Query("courseNo") courseNo: String
    ): Observable<Result<CourseDetailResponse>>

    @Multipart
    @POST("rjhy-college-collection/api/collection/1/listening/android/progress/upload")
    fun uploadProgress(
        @Part("info") info: UpLoadProgressInfo
    ): Observable<Result<String>>
}
