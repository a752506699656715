/*
 * Writes one text record per HTTP call with the method, URL, plaintext request body, elapsed time,
 * response length and plaintext response body. When the call fails, the record goes to httpLogE
 * and the exception is rethrown. Request and response bodies are read through separate buffers or
 * copies, so the caller still receives the full response body.
 */
package com.sina.ggt.httpprovider.interceptors

import com.sina.ggt.httpprovider.log.LogUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class LogInterceptor : Interceptor{
        companion object {
            private val UTF8 = Charset.forName("UTF-8")

            /**
             * Looks at no more than the first 64 bytes and 16 code points. Any control character
             * other than whitespace marks the data as binary. A multi-byte character cut off at
             * the 64-byte limit raises EOFException, which also counts as binary.
             */
            fun isPlaintext(buffer: Buffer): Boolean {
                try {
                    val prefix = Buffer()
                    val byteCount = if (buffer.size() < 64) buffer.size() else 64L
                    buffer.copyTo(prefix, 0, byteCount)
                    for (i in 0..15) {
                        if (prefix.exhausted()) {
                            break
                        }
                        val codePoint = prefix.readUtf8CodePoint()
                        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                            return false
                        }
                    }
                    return true
                } catch (e: EOFException) {
                    return false
                }
            }
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val sb: StringBuffer = StringBuffer()
            //记录请求开始时间
            val request = chain.request()
            val start = System.nanoTime()
            sb.append("请求详情--->>> ").append("\r\n")
            sb.append("请求方式--->>>  ").append(request.method()).append("\r\n")
            sb.append("URL--->>>  ").append(request.url()).append("\r\n")
            //获取传入的数据
            val requestBody = request.body()
            val requestBuffer = Buffer()
            // The body is written into a separate buffer rather than read from the request.
            // Charset defaults to UTF-8 and follows the content type's charset parameter. If
            // writeTo fails, charset stays null and no request body is logged.
            if (requestBody != null) {
                var charset: Charset? = null
                try {
                    requestBody.writeTo(requestBuffer)
                    charset = UTF8
                    val contentType = requestBody.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(UTF8)!!
                    }
                } catch (e: IOException) {
                    LogUtils.e(e.toString())
                }
                if (isPlaintext(requestBuffer) && charset != null) {
                    sb.append("入参--->  ").append(requestBuffer.readString(charset.apply { }).replace("\\", "")).append(
                        "\r\n"
                    )
                }
            }
            val response: Response
            try {
                response = chain.proceed(request)
            } catch (e: Exception) {
                // The partial record, with everything but timing and response, is logged before
                // the exception is rethrown unchanged.
                sb.append("请求失败：").append(e).append("\r\n")
                LogUtils.httpLogE(sb.toString().replace("%", "%%"))
                throw e
            }
            // 记录请求耗时时间
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            sb.append("请求时间：")
            sb.append(tookMs)
            sb.append("ms")
            sb.append("\r\n")
            //判断返回的数据是否为空
            val responseBody = response.body()
            val contentLength = responseBody?.contentLength()
            val source = responseBody?.source()
            // Asking for Long.MAX_VALUE bytes pulls the entire response into the source's buffer
            // without consuming it, so large bodies are held in memory here.
            source?.request(Long.MAX_VALUE)
            val responseBuffer = source?.buffer()!!
            var charset: Charset = UTF8
            val contentType: MediaType? = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF8)!!
            }
            // Binary responses log only the request part and timing.
            if (!isPlaintext(responseBuffer)) {
                LogUtils.i(sb.toString())
                return response
            }
            // An unknown length arrives as -1, so only positive lengths are recorded.
            if (contentLength != null && contentLength != 0L &&
                contentLength.toInt() > 0
            ) {
                sb.append("数据--->  ").append(contentLength.toString() + " -->byte").append("\r\n")
            }
            // Reading from a clone leaves the buffered bytes in place for whoever consumes the
            // response next.
            sb.append("出参--->  ").append(responseBuffer.clone().readString(charset)).append("\r\n")
            LogUtils.i(sb.toString())

            return response
        }
    }
