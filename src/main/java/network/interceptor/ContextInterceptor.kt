package network.interceptor

import android.content.Context
import app.config2.AppInfo
import okhttp3.Interceptor
import okhttp3.Response

/** Tells the server which app sends the request: a User-Agent of package name, version and platform. */
class ContextInterceptor(context: Context) : Interceptor {
    private val userAgent = "${context.packageName}/${AppInfo.version} Android"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
