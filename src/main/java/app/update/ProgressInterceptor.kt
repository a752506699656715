/*
 * OkHttp interceptor that swaps each response body for a wrapper whose source counts bytes as they
 * are read and passes a percentage to the listener.
 */
package app.update

import app.download.listener.DownloadListener
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio

/**
 * Reports, as a percentage of the content length, how much of each response body has been read.
 */
class ProgressInterceptor(private val listener: DownloadListener?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without a body passes through unchanged.
        val body = response.body() ?: return response
        return response.newBuilder().body(ProgressBody(body)).build()
    }

    private inner class ProgressBody(private val body: ResponseBody) : ResponseBody() {
        private val source: BufferedSource = Okio.buffer(object : ForwardingSource(body.source()) {
            private var read = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                // count is -1 at end of stream, so only real reads add to the total.
                if (count > 0) read += count
                // No report when the length is unknown (-1) or zero; e.g. 512 of 2048 bytes read
                // gives 25.
                if (contentLength() > 0) listener?.onProgress((read * 100 / contentLength()).toInt())
                return count
            }
        })

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
