/*
 * Rewrites each request's host to the replacement host reported by DomainMapper. The request is
 * sent unchanged when there is no non-empty replacement, or when the rebuilt URL does not start
 * with http or https.
 */
package app.crypto

import android.text.TextUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class DomainHostInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url()
        // Only the host is swapped; scheme, port, path and query all come from this original URL.
        val originalHost = originalUrl.host()

        // 获取替换后的 host（如果没有替换，则使用原始 host）
        val replacementHost =
            DomainMapper.getReplacementHost(originalHost)?.takeIf { it.isNotEmpty() } ?: return chain.proceed(originalRequest)

        // 创建新的 URL
        val newUrl = originalUrl.newBuilder()
            .host(replacementHost)
            .build()

        // 创建新的请求
        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        // 验证最终的 URL
        val finalUrl = newRequest.url().toString()
        // Sends the original request rather than a rewritten URL with an empty or unexpected
        // scheme.
        if (TextUtils.isEmpty(finalUrl) || !finalUrl.startsWith("http:") && !finalUrl.startsWith("https:")) {
            return chain.proceed(originalRequest)
        }

        // 处理请求
        return chain.proceed(newRequest)
    }
}
