/*
 * Builds Retrofit instances that share one lazily built OkHttpClient. setParameterGetter stores
 * the app's values and drops the cached client, so the next build makes a new client with that
 * getter's interceptors. Both builders use a lenient Gson converter. They differ only in the call
 * adapter: RxJava 1, or RxJava 2 with async calls.
 */
package com.sina.ggt.httpprovider

import com.google.gson.GsonBuilder
import com.sina.ggt.httpprovider.interceptors.CacheInterceptor
import com.sina.ggt.httpprovider.interceptors.HeaderInterceptor
import com.sina.ggt.httpprovider.interceptors.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit instances on one shared OkHttp client that carries the ParameterGetter's
 * headers and interceptors: createRetrofitASync for RxJava 2 (async calls), createRetrofit for RxJava 1.
 */
object RetrofitFactory {
    private var parameterGetter: ParameterGetter? = null
    private var client: OkHttpClient? = null

    @JvmStatic
    @Synchronized
    fun setParameterGetter(getter: ParameterGetter) {
        parameterGetter = getter
        // Clearing the client makes the next Retrofit use the new getter. Retrofit instances built
        // earlier keep the old client.
        client = null
    }

    @JvmStatic
    fun createRetrofitASync(baseUrl: String): Retrofit =
        builder(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()).build()

    @JvmStatic
    fun createRetrofit(baseUrl: String): Retrofit =
        builder(baseUrl).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()

    private fun builder(baseUrl: String) = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))

    /**
     * Synchronized on the same object as setParameterGetter, so two callers cannot both build a
     * client. With no getter set, the client has only the 15-second timeouts and is still cached.
     */
    @Synchronized
    private fun okHttpClient(): OkHttpClient = client ?: OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).apply {
            parameterGetter?.let { getter ->
                addInterceptor(HeaderInterceptor(getter))
                if (getter.isDebug) {
                    interceptors().addAll(getter.debugInterceptors.orEmpty())
                    addInterceptor(LogInterceptor())
                }
                // Interceptors run in the order they are added: the header one, then the debug
                // ones and logging, then the release ones, then the cache interceptor. The cache
                // interceptor is also registered as a network interceptor.
                interceptors().addAll(getter.releaseInterceptors.orEmpty())
                val cacheInterceptor = CacheInterceptor(getter.context)
                addNetworkInterceptor(cacheInterceptor)
                addInterceptor(cacheInterceptor)
            }
        }.build().also { client = it }
}
