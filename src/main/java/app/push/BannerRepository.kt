/*
 * Fetches banners from the stock API using the current user's details, keeps one banner as JSON in
 * a key-value store, and hands out privacy-version LiveData from a new loader. Both cache methods
 * use the store named advertise_file and the key splash, so whatever cacheBanner writes is what
 * getCachedBanner reads back.
 */
package app.push

import androidx.lifecycle.MutableLiveData
import com.google.common.base.Strings
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.BannerData
import com.soltetec.base.data.BannerResult
import com.soltetec.base.data.PrivacyVersionResponse
import app.config.enums.ActivityStatus
import app.config.enums.ShownStatus
import app.net.result.Resource
import app.prefs2.DelegatingKvStore
import app.prefs2.ext.getStringWithDefault
import app.stock.HttpApiFactory
import app.config2.AppInfo
import app.ui.util.NumberUtils
import io.reactivex.Observable

@NBSInstrumented
class BannerRepository {
    private val cacheKey = "splash"
    private val cacheFileName = "advertise_file"

    /**
     * Activity status and shown status come from fixed enum values. The fifth argument is always
     * an empty string, and a null md5Phone is sent as an empty string.
     */
    fun fetchBanners(channel: String, activityType: String): Observable<BannerResult> {
        val user = AppInfo.getUser()
        val activityStatus = ActivityStatus.ACTIVITY_STATUS_NOW.type
        val platformId = AppInfo.getPlatformId()
        val shownStatus = ShownStatus.SHOWN_STATUS.status
        // userType is converted to an Int through NumberUtils before it is sent.
        val userType = NumberUtils.toInt(user.userType)
        val md5Phone = user.md5Phone ?: ""
        return HttpApiFactory.newStockApi.getBanners(
                activityStatus,
                activityType,
                platformId,
                shownStatus,
                "",
                channel,
                userType,
                md5Phone)
    }

    fun getCachedBanner(): BannerData? {
        val cacheValue = DelegatingKvStore(cacheFileName).getStringWithDefault(cacheKey)
        // A null or empty stored value returns null without any parse.
        return if (!Strings.isNullOrEmpty(cacheValue)) {
            NBSGsonInstrumentation.fromJson(Gson(), cacheValue, BannerData::class.java)
        } else {
            null
        }
    }

    fun cacheBanner(data: BannerData?) {
        // A null banner is stored as an empty string, so a later getCachedBanner returns null.
        // Passing null therefore clears the cache.
        val cacheValue = data?.run {
            NBSGsonInstrumentation.toJson(Gson(), data)
        } ?: ""
        DelegatingKvStore(cacheFileName).putString(cacheKey, cacheValue)
    }

    /**
     * Each call builds a fresh PrivacyVersionLoader and returns that loader's LiveData.
     */
    fun getPrivacyVersion(): MutableLiveData<Resource<PrivacyVersionResponse>> = PrivacyVersionLoader().getLiveData()
}
