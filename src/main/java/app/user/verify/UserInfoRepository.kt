/*
 * Supplies paged fetchers for the me page: the live course list and the me-page banner. Each
 * returns an anonymous RemoteDataFetcher whose createObservable builds the request.
 */
package app.user.verify

import app.config2.AppInfo
import app.config.enums.BannerManager
import app.net.result.RemoteDataFetcher
import app.user.api.AccountApi
import app.user.api.UserApi

import com.soltetec.base.data.BannerResult
import com.soltetec.user.data.Course
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

internal class UserInfoRepository(private val userApi: UserApi, bookApi: AccountApi) {

    fun getCourses(): RemoteDataFetcher<List<Course>> {
        return object : RemoteDataFetcher<List<Course>>() {
            override fun createObservable(page: Int): Observable<Result<List<Course>>> {
                // The page argument is not passed on, so every page issues the same request.
                return userApi.fetchLiveCourse(AppInfo.getUserId(), AppInfo.getChannel(), AppInfo.getAppCode())

            }
        }
    }

    fun getBanner(): RemoteDataFetcher<BannerResult.Data> {
        // The query map is filled once, when getBanner runs, so the AppInfo values read here stay
        // fixed for every later fetch from this fetcher.
        val params = mutableMapOf<String, Any?>()
        params["activityStatus"] = BannerManager.BannerTime.ACTIVITY_STATUS_NOW.type
        params["activityType"] = BannerManager.BannerType.ACTIVITY_TYPE.type
        params["applicationCode"] = AppInfo.getAppCode()
        params["hiddenStatus"] = BannerManager.BannerStatus.SHOWN_STATUS.status
        params["position"] = BannerManager.BannerPosition.ME_PAGE_BANNER.position
        params["showPermission"] = AppInfo.getShowPermission()
        params["direction"] = BannerManager.BannerDirection.ASC_DIRECTION.direction
        params["orderBy"] = BannerManager.BannerOrder.SORT_ORDER.order
        return object : RemoteDataFetcher<BannerResult.Data>() {
            override fun createObservable(page: Int): Observable<Result<BannerResult.Data>> {
                return userApi.getMeBanner(params)
            }

            override fun isResultSuccessful(t: Result<BannerResult.Data>): Boolean {
                // Only code 0 counts as success for the banner; the course fetcher keeps the
                // default check.
                return t.code == 0
            }
        }
    }
}
