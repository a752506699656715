/*
 * Retrofit endpoints for the finance screens: fund tabs, a logo looked up by position, and paged
 * activity banners. Each call returns an RxJava Observable of a Result wrapper and sends the
 * header netCache:172800 with its request.
 */
package finance.api.service

import com.soltetec.base.data.BannerResult
import com.soltetec.finance.data.FinanceBeanItem
import com.soltetec.finance.data.FinanceLogoBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FinanceApi {

    @Headers(value = ["netCache:172800"])
    @GET("rjhy-gliese-business/api/1/fund/android/fundTab/query")
    fun getFinanceBeans(): Observable<Result<List<FinanceBeanItem>>>

    @Headers(value = ["netCache:172800"])
    @GET("rjhy-gliese-business/api/1/fund/android/logo/query")
    fun getLogo(@Query("position") position: String): Observable<Result<FinanceLogoBean>>

    /**
     * Every map entry becomes one query parameter; JvmSuppressWildcards keeps the value type as
     * plain Any in the generated Java signature, which Retrofit needs to read the map's type.
     */
    @Headers(value = ["netCache:172800"])
    @GET("rjhy-activity-manage/api/v1/activities/pages")
    fun getBanner(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Result<BannerResult.Data>>
}
