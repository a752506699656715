/*
 * Lets the OkHttp cache answer a request when the device is offline, and marks online responses so
 * they are never reused without going to the network. Connectivity is checked once before the call
 * and once after, so the two checks can disagree if the network changes mid-call.
 */
package com.sina.ggt.httpprovider.interceptors

import android.content.Context
import android.text.TextUtils
import app.util.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class CacheInterceptor(val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        //添加网络判断，若有网络采用在线请求的策略，无网络下获取缓存数据
        if (!NetworkUtils.isNetworkAvailable(context.applicationContext)) {
            val netCache: String? = chain.request().header("netCache")
            // Only requests carrying a netCache header opt in. Its value becomes max-stale in
            // seconds, so netCache 3600 accepts a cached copy up to one hour stale; without the
            // header the offline request goes out unchanged.
            if (!TextUtils.isEmpty(netCache)) {
                request = request.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + netCache)
                        .build()
            }
        }

        val response = chain.proceed(request)
        if (NetworkUtils.isNetworkAvailable(context.applicationContext)) {
            // A max-age of 0 makes any stored copy stale at once, so online requests always
            // revalidate.
            val onlineCacheTime = 0//在线缓存时间
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + onlineCacheTime)
                    .removeHeader("Pragma")
                    .build()
        }
        return response
    }
}
