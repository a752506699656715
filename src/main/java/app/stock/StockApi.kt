/*
 * Retrofit declarations for the privacy protocol version, activity banners and VIP videos; each
 * call returns an RxJava Observable that does the request when subscribed.
 */
package app.stock

import com.sina.ggt.httpprovider.entity.Result
import com.soltetec.base.data.BannerResult
import com.soltetec.base.data.PrivacyVersionRequest
import com.soltetec.base.data.PrivacyVersionResponse
import com.soltetec.base.data.VipMoneyVideoRequest
import com.soltetec.base.data.VipMoneyVideoResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative to the NEW_STOCK server domain.
 */
interface StockApi {

    /**
     * The request object goes as the request body; the wrapped response may hold null.
     */
    @POST("rjhy-system/api/1/app/protocol/config/latest/get")
    fun getPrivacyVersion(@Body request: PrivacyVersionRequest): Observable<Result<PrivacyVersionResponse?>>

    /**
     * Every argument becomes a query parameter; shownStatus is sent under the name hiddenStatus.
     * The answer comes as a BannerResult without the Result wrapper.
     */
    @GET("rjhy-activity-manage/api/v1/activities/pages")
    fun getBanners(
        @Query("activityStatus") activityStatus: String,
        @Query("activityType") activityType: String,
        @Query("platformId") platformId: String,
        @Query("hiddenStatus") shownStatus: String,
        @Query("position") position: String,
        @Query("channel") channel: String,
        @Query("userType") userType: Int,
        @Query("md5Phone") md5Phone: String
    ): Observable<BannerResult>

    @POST("rjhy-news-center/api/center/1/news/list/android/vip/video")
    fun getVipVideo(@Body request: VipMoneyVideoRequest): Observable<Result<VipMoneyVideoResponse>>
}
