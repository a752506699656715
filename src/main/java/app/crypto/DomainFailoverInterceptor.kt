/*
 * OkHttp interceptor that adds client type, app code and language headers to each request, then
 * retries failed or throwing calls with the host swapped for a gateway host from DomainLists. Each
 * retry increments retryIndex, so index 1 picks the first host of the chosen list, and retries
 * stop once retryIndex reaches hostCount. retryIndex is kept on the instance and shared by every
 * request that passes through it.
 */
package app.crypto

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// 域名失效自动重试拦截器
class DomainFailoverInterceptor(
    private val appcode: String,
    private val useTestEnv: Boolean
) : Interceptor {

    private var retryIndex = 0

    override fun intercept(chain: Interceptor.Chain): Response? {
        val original = chain.request()
        val newUrl = original.url().newBuilder().build()
        val newRequestBuilder = original.newBuilder().url(newUrl)
        newRequestBuilder.header("clienttype", "android")
        newRequestBuilder.header("appCode", appcode)
        newRequestBuilder.header("Accept-Language", "zh-CN")
        val request = newRequestBuilder.build()
        return proceedWithFallback(chain, request, null)
    }

    private fun proceedWithFallback(
        chain: Interceptor.Chain,
        request: Request,
        fallbackHost: String?
    ): Response? {
        var response: Response? = null
        // host切换
        val req = if (!fallbackHost.isNullOrEmpty()) {
            request.newBuilder()
                .url(request.url().newBuilder().host(fallbackHost).build())
                .build()
        } else {
            request
        }
        try {
            response = chain.proceed(req)
            // 失败host重试
            while (response != null && !response.isSuccessful && retryIndex < DomainLists.hostCount) {
                response.close()
                response =
                    proceedWithFallback(chain, req, pickHost(useTestEnv, ++retryIndex))
            }
        } catch (e: Exception) {
            // Once every fallback host has been used, the exception reaches the caller instead of
            // starting another round.
            if (retryIndex >= DomainLists.hostCount) throw e
            // 失败host重试
            while (retryIndex < DomainLists.hostCount) {
                response =
                    proceedWithFallback(chain, req, pickHost(useTestEnv, ++retryIndex))
            }
        }
        return response
    }

    private fun pickHost(useTestEnv: Boolean, index: Int): String {
        // index is 1-based, so index 1 maps to element 0 of the list.
        return if (useTestEnv) DomainLists.testGatewayHosts[index - 1] else DomainLists.gatewayHosts[index - 1]
    }

}
