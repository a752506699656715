/*
 * Supplies the finance home screen with a finance item list and a banner request, both through
 * RemoteDataFetcher, and with a logo bean. loadLogo first emits a cached Result built from the
 * Room title table and the finance_file_name key-value store, then the remote getLogo result. Each
 * value that carries data is written back to storage and then posted to the shared logo LiveData.
 */
package app.finance.repository

import androidx.lifecycle.MutableLiveData
import app.config2.AppInfo
import app.config.enums.BannerManager
import app.db.logo.LogoTitle
import app.net.result.DefaultResourceObserver
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import app.prefs2.DelegatingKvStore
import com.soltetec.base.data.BannerResult
import com.soltetec.finance.data.FinanceBeanItem
import com.soltetec.finance.data.FinanceLogoBean
import com.soltetec.finance.room.FinanceDatabase
import com.sina.ggt.httpprovider.entity.Result
import finance.api.provider.FinanceApiHolder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class FinanceHomeRepository {

    fun loadFinanceBeans(): MutableLiveData<Resource<List<FinanceBeanItem>>> {
        return FinanceBeanListRequest().getLiveData()
    }

    /**
     * There is one LiveData per repository instance; every loadLogo call writes into it and
     * returns it.
     */
    private val logo: MutableLiveData<FinanceLogoBean> = MutableLiveData<FinanceLogoBean>()

    fun loadLogo(): MutableLiveData<FinanceLogoBean> {
        // The cache source emits one Result with code 1 and then completes, which lets concat move
        // on to the network call.
        val observable = Observable.create(LogoCacheOnSubscribe.instance)
        // 先发出本地缓存的数据，再请求网络
        Observable.concat(
                observable, FinanceApiHolder.api.getLogo("hyc_text")
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                object : DefaultResourceObserver<Result<FinanceLogoBean>>() {
                    // This runs first for the cached Result and then for the remote one, so the
                    // cached values also pass through the storage writes below.
                    override fun onNext(t: Result<FinanceLogoBean>) {
                        val data = t.data
                        // Null data sets the LiveData to null and skips all storage writes, so
                        // observers must handle null.
                        if (data == null) {
                            logo.value = null
                            return
                        }
                        data.logoCopyWritings?.let {
                            // A null or empty title list leaves the stored titles as they are.
                            // Only a non-empty list replaces them: all rows are deleted, then each
                            // title is inserted in list order.
                            if (it.isNotEmpty()) {
                                val financeDao = FinanceDatabase.getDatabase(AppInfo.context).financeDao()
                                financeDao.deleteAll()
                                for (title in it) {
                                    financeDao.insert(
                                        LogoTitle(
                                            title
                                        )
                                    )
                                }
                            }
                        }
                        // A missing nickname is stored as an empty string and missing registerDays
                        // as -1. These are the same defaults LogoCacheOnSubscribe reads back, so
                        // an unset value round-trips unchanged.
                        val kvStore = DelegatingKvStore("finance_file_name")
                        kvStore.putString(
                                "logo_name",
                                data.nickname ?: ""
                        )
                        kvStore.putInt(
                                "logo_time",
                                data.registerDays ?: -1
                        )
                        logo.value = data
                    }

                    // An error from either source sets the LiveData to null. Because concat stops
                    // on error, a failure while reading the cache means the network call is never
                    // made.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        logo.value = null
                    }
                })
        return this.logo
    }

    /**
     * Builds the banner query from BannerManager constants plus the applicationCode and
     * showPermission read from AppInfo at call time. The returned fetcher is not started here.
     */
    fun createBannerRequest(): RemoteDataFetcher<BannerResult.Data> {
        val data = mapOf(
                Pair(
                        "activityStatus",
                        BannerManager.BannerTimeStatus.ACTIVITY_STATUS_NOW.type
                ),
                Pair(
                        "activityType",
                        BannerManager.BannerType.ACTIVITY_TYPE.type
                ),
                Pair("applicationCode", AppInfo.applicationCode),
                Pair(
                        "hiddenStatus",
                        BannerManager.BannerStatus.SHOWN_STATUS.status
                ),
                Pair(
                        "position",
                        BannerManager.BannerPosition.FINANCE_TOP_BANNER.position
                ),
                Pair("showPermission", AppInfo.showPermission),
                Pair(
                        "direction",
                        BannerManager.BannerDirection.ASC_DIRECTION.direction
                ),
                Pair(
                        "orderBy",
                        BannerManager.BannerOrder.SORT_ORDER.order
                )
        )
        return BannerRequest(data)
    }

    /**
     * 金融板块banner请求
     */
    private class BannerRequest(
            private val map: Map<String, Any>
    ) : RemoteDataFetcher<BannerResult.Data>() {
        /**
         * Only code 0 counts as success.
         */
        override fun isResultSuccessful(t: Result<BannerResult.Data>): Boolean {
            return t.code == 0
        }

        override fun createObservable(page: Int): Observable<Result<BannerResult.Data>> {
            return FinanceApiHolder.api.getBanner(map)
        }

    }

    private class FinanceBeanListRequest() : RemoteDataFetcher<List<FinanceBeanItem>>() {

        override fun createObservable(page: Int): Observable<Result<List<FinanceBeanItem>>> {
            return FinanceApiHolder.api.getFinanceBeans()
        }
    }

    /**
     * 从本地缓存读取logo数据
     */
    private class LogoCacheOnSubscribe<T> :
            ObservableOnSubscribe<Result<FinanceLogoBean>> {

        companion object {

            val instance = LogoCacheOnSubscribe<Any>()
        }

        /**
         * Builds the cached bean from every stored title, in the order getAll returns them, plus
         * the nickname and day count with defaults of an empty string and -1. With an empty table,
         * the bean still carries an empty title list.
         */
        override fun subscribe(emitter: ObservableEmitter<Result<FinanceLogoBean>>) {
            val financeDao = FinanceDatabase.getDatabase(AppInfo.context).financeDao()
            val titles = mutableListOf<String>()
            val logoTitles = financeDao.getAll()
            for (title in logoTitles) {
                titles.add(title.title)
            }
            val financeLogoBean = FinanceLogoBean().apply {
                logoCopyWritings = titles
                nickname = DelegatingKvStore("finance_file_name").getString(
                        "logo_name",
                        ""
                )
                registerDays = DelegatingKvStore("finance_file_name").getInt(
                        "logo_time",
                        -1
                )
            }
            val result = Result<FinanceLogoBean>()
            result.code = 1
            result.data = financeLogoBean
            emitter.onNext(result)
            emitter.onComplete()
        }
    }
}
