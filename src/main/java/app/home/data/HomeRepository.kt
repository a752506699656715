package app.home.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.enums.SortDirection
import app.config.enums.SortOrder
import app.config.enums.BannerPosition
import app.config.enums.ShownStatus
import app.config.enums.ActivityStatus
import app.config.enums.ActivityType
import app.net.result.DefaultResourceObserver
import app.net.result.RemoteDataFetcher
import app.config2.AppInfo
import home.api.HomeApi
import app.prefs2.DelegatingKvStore
import com.soltetec.base.data.BannerResult
import com.soltetec.base.data.IconListInfo
import com.soltetec.home.data.AlriVanBean
import com.soltetec.home.data.PushMessageResult
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeRepository(private val homeApi: HomeApi) {

    fun getIcons(): RemoteDataFetcher<List<IconListInfo>> {
        // The position type depends on the "check_version" flag. It is read once here, so a later
        // change to the flag needs a new fetcher.
        val params = mapOf(
            "appPlatform" to AppInfo.applicationCode(),
            "positionType" to if (DelegatingKvStore(
                    "finance_file_name"
                ).getBoolean("check_version", false)
            ) "hyc_app_shicon_android" else "hyc_app_icon_new"
        )

        return object : RemoteDataFetcher<List<IconListInfo>>() {
            override fun createObservable(page: Int): Observable<Result<List<IconListInfo>>> {
                // The page argument is ignored. Each page sends the same params.
                return homeApi.getAppIcons(params)
            }
        }
    }

    fun getBanners(): RemoteDataFetcher<BannerResult.Data> {
        val params = mutableMapOf<String, String>().apply {
            put("activityStatus", ActivityStatus.ACTIVITY_STATUS_NOW.type)
            put("activityType", ActivityType.ACTIVITY_TYPE.type)
            put("applicationCode", AppInfo.applicationCode())
            put("hiddenStatus", ShownStatus.SHOWN_STATUS.status)
            // Like the icons, the banner position follows the "check_version" flag. It is read
            // once per getBanners call.
            put(
                "position",
                if (DelegatingKvStore("finance_file_name").getBoolean(
                        "check_version", false
                    )
                ) BannerPosition.HOME_PAGE_BANNER_SH.position else BannerPosition.HOME_PAGE_BANNER.position
            )
            put("showPermission", AppInfo.showPermission().toString())
            put("direction", SortDirection.ASC_DIRECTION.direction)
            put("orderBy", SortOrder.SORT_ORDER.order)
        }

        return object : RemoteDataFetcher<BannerResult.Data>() {
            override fun createObservable(page: Int): Observable<Result<BannerResult.Data>> {
                return homeApi.getBannerPages(params)
            }

            /**
             * For banners, success means exactly code 0.
             */
            override fun isResultSuccessful(t: Result<BannerResult.Data>): Boolean {
                return t.code == 0
            }
        }
    }

    fun getPushMessages(): RemoteDataFetcher<List<PushMessageResult.PushMessageBean>> {
        return object : RemoteDataFetcher<List<PushMessageResult.PushMessageBean>>() {
            override fun createObservable(page: Int): Observable<Result<List<PushMessageResult.PushMessageBean>>> {
                // Pages have a fixed size of 20. The requested page is passed straight through.
                return homeApi.getPushMessages(
                    1, page, 20, AppInfo.userId(), AppInfo.token()
                )
            }

            override fun isEmptyData(list: List<PushMessageResult.PushMessageBean>?): Boolean {
                return !list.isNullOrEmpty()
            }
        }
    }

    /**
     * Shared by every getUnreadTotal call. Only a success result updates it, so on error it keeps
     * the last total.
     */
    private val totalLiveData = MutableLiveData<Long>()

    fun getUnreadTotal(): LiveData<Long> {
        homeApi.getUnreadPushCount(1, AppInfo.userId(), AppInfo.token())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                DefaultResourceObserver<Result<List<PushMessageResult.PushMessageBean>>>() {
                override fun onNext(dataResult: Result<List<PushMessageResult.PushMessageBean>>) {
                    if (dataResult.isNewSuccess()) {
                        totalLiveData.value = dataResult.total
                    }
                }
            })
        return totalLiveData
    }

    fun getNoticesByType(type: String?): RemoteDataFetcher<Any?> {
        return object : RemoteDataFetcher<Any?>() {
            override fun createObservable(page: Int): Observable<Result<Any?>> {
                // A null type is sent as "0". The request goes to setIpoMessageRead, and the page
                // argument is not used.
                return homeApi.setIpoMessageRead(type ?: "0", 1, AppInfo.userId(), AppInfo.token())
            }
        }
    }

    fun getAlriVanDetail(newsId: String?): RemoteDataFetcher<AlriVanBean?> {
        return object : RemoteDataFetcher<AlriVanBean?>() {
            override fun createObservable(page: Int): Observable<Result<AlriVanBean?>> {
                return homeApi.getAlriVanDetail(newsId, AppInfo.applicationCode())
            }
        }
    }
}
