/*
 * Builds a single Retrofit PrivacyApi on first use, pointed at the server domain for the NEW_STOCK
 * feature, and keeps it in the companion object for later calls. createRetrofit wires a lenient
 * Gson converter, an Rx2 error-handling call adapter on the io scheduler, logging set by Logger,
 * and the OkHttp client from createOkHttpClient. That client carries header and domain-host
 * interceptors, optional debug and release interceptors from ParameterProvider, and a cache
 * interceptor, and is then passed through NBS instrumentation.
 */
package app.update3

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.sina.ggt.httpprovider.ParameterGetter
import com.sina.ggt.httpprovider.Rx2ErrorHandlingCallAdapterFactory
import com.sina.ggt.httpprovider.interceptors.CacheInterceptor
import com.sina.ggt.httpprovider.interceptors.HeaderInterceptor
import com.sina.ggt.httpprovider.interceptors.LogInterceptor
import app.crypto.DomainHostInterceptor
import app.base.domain.DomainUtil
import app.domain.FeatureType
import app.base.network.RetrofitBuilder
import app.http.params.ParameterProvider
import logging.Logger
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@NBSInstrumented
class ApiClient {
    private fun createRetrofit(url: String): Retrofit {
        return RetrofitBuilder().apply {
            // Lenient parsing lets Gson accept JSON that strict parsing would reject.
            setGsonConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            setCallAdapterFactory(Rx2ErrorHandlingCallAdapterFactory.createWithScheduler(Schedulers.io()))
            setOkHttpClient(createOkHttpClient())
            setUrl(url)
            setEnableLogger(Logger.isEnabled())
        }.build()
    }

    private fun createOkHttpClient(): OkHttpClient {
        ParameterProvider().init()
        ParameterProvider().run {
            val parameterGetter: ParameterGetter = this.parameterGetter
            // The connect timeout is 3 seconds and the read timeout 2 seconds. Application
            // interceptors run in insertion order, so HeaderInterceptor and DomainHostInterceptor
            // handle each request before the debug, release and cache interceptors do.
            val builder = OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS).readTimeout(2, TimeUnit.SECONDS)
                    .addInterceptor(HeaderInterceptor(parameterGetter))
                    .addInterceptor(DomainHostInterceptor())
            // Debug builds get extra logging and inspection interceptors
            if (parameterGetter.isDebug) {
                // Debug interceptors are appended only when the list is non-null and non-empty,
                // and LogInterceptor follows them. Stetho is added as a network interceptor, so it
                // sees the request as it goes over the wire.
                if (parameterGetter.debugInterceptors != null && !parameterGetter.debugInterceptors.isEmpty()) {
                    builder.interceptors().addAll(parameterGetter.debugInterceptors)
                }
                builder.addInterceptor(LogInterceptor())
                builder.addNetworkInterceptor(StethoInterceptor())
            }
            // Release interceptors are added in every build, after any debug ones.
            if (parameterGetter.releaseInterceptors != null && !parameterGetter.releaseInterceptors.isEmpty()) {
                builder.interceptors().addAll(parameterGetter.releaseInterceptors)
            }
            // The same CacheInterceptor instance is registered as both a network and an
            // application interceptor, so it sees each call at both stages.
            val cacheInterceptor = CacheInterceptor(parameterGetter.context)
            return NBSOkHttp3Instrumentation.builderInit(builder
                    .addNetworkInterceptor(cacheInterceptor)
                    .addInterceptor(cacheInterceptor))
        }
    }

    companion object {
        /**
         * Holds the service once it is built. It stays null until service or orCreateService is
         * first read.
         */
        private var apiService: PrivacyApi? = null
        /**
         * service asserts a non-null value from orCreateService, which fills apiService when it is
         * empty before returning it.
         */
        val service: PrivacyApi
            get() = orCreateService!!

        val orCreateService: PrivacyApi?
            get() {
                // The service is created only while apiService is null. Later reads reuse the same
                // instance, so the NEW_STOCK domain is looked up only once.
                if (apiService == null) {
                    val apiUrl = DomainUtil.getServerDomain(FeatureType.NEW_STOCK)
                    apiService = ApiClient().createRetrofit(apiUrl).create(PrivacyApi::class.java)
                }
                return apiService
            }
    }
}
