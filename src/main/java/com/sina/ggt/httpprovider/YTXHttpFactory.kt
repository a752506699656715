/*
 * Builds a Retrofit service proxy for interface type T at baseUrl: create goes through
 * RetrofitFactory.createRetrofitASync, createRx1 through RetrofitFactory.createRetrofit.
 */
package com.sina.ggt.httpprovider

object YTXHttpFactory {

    @JvmStatic
    inline fun <reified T> create(baseUrl: String): T{
        return RetrofitFactory.createRetrofitASync(baseUrl).create(T::class.java)
    }

    @JvmStatic
    inline fun <reified T> createRx1(baseUrl: String): T {
        return RetrofitFactory.createRetrofit(baseUrl).create(T::class.java)
    }
}
