/*
 * QuoteApi declares one GET endpoint for a home module's fund list. QuoteDomainConfig maps
 * QuoteServerType to the test or online gateway, and QuoteApiFactory builds a Retrofit client
 * against the domain registered for that key on first use.
 */
package com.soltetec.quotes.api

import app.base.domain.DomainUtil
import app.domain.HostConfig
import com.sina.ggt.httpprovider.RetrofitFactory
import com.sina.ggt.httpprovider.entity.Result
import com.soltetec.quotes.data.HotMoneyListPageResponse
import io.reactivex.Observable
import lib.domain.config.DomainKey
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The endpoint path has no leading slash, so Retrofit resolves it under the base URL's path
 * instead of the host root.
 */
interface QuoteApi {
    /** One home module's funds, by the module's code (e.g. "sy-remenjijin"). */
    @GET("rjhy-gliese-business/api/1/fund/android/homeModular/query")
    fun fetchHotMoneyList(@Query("homeModularCode") code: String, @Query("pageNo") pageNo: String): Observable<Result<HotMoneyListPageResponse>>
}

object QuoteServerType : DomainKey

/** The quotes module's server domain; QuoteApplication registers it. */
class QuoteDomainConfig : HostConfig {
    /**
     * The trailing "/" matters because Retrofit requires its base URL to end with a slash.
     */
    override fun getTestDomains(): Map<DomainKey, String> = mapOf(QuoteServerType to "${HostConfig.HostConfigDefaults.getTestGateway(this)}/")

    override fun getOnlineDomains(): Map<DomainKey, String> = mapOf(QuoteServerType to "${HostConfig.HostConfigDefaults.getOnlineGateway(this)}/")

    fun reset() {
        HostConfig.HostConfigDefaults.applyDomains(this, false)
    }
}

object QuoteApiFactory {
    /**
     * The domain is read once, on first access; later domain changes, such as one from reset, do
     * not rebuild the client.
     */
    private val api by lazy {
        RetrofitFactory.createRetrofitASync(DomainUtil.getServerDomain(QuoteServerType)).create(QuoteApi::class.java)
    }

    fun getQuoteApi(): QuoteApi = api
}
