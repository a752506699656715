/*
 * Signs every outgoing request and stamps it with token, timestamp, signature and client
 * identification headers. intercept picks what to sign from the method and body type. Query
 * strings go through getSign and splitString, form and JSON bodies are hashed inline, and
 * bodyToString serializes the body for inspection. Each signature is md5 of signKey, the
 * concatenated parameter values and the same millisecond timestamp sent in the header, so the
 * receiver can recompute it. After the call, a response that HttpUtil reports as token-expired
 * triggers a TokenExpireEvent on the default EventBus.
 */
package com.sina.ggt.httpprovider.interceptors

import android.text.TextUtils
import logging.Logger
import com.sina.ggt.httpprovider.ParameterGetter
import com.sina.ggt.httpprovider.event.TokenExpireEvent
import com.sina.ggt.httpprovider.utils.HttpUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URLDecoder
import java.util.Collections

class HeaderInterceptor(private val parameterGetter: ParameterGetter) : Interceptor {
    companion object {
        /**
         * Sorts whole "key=value" strings, not just keys, then keeps only the text after the first
         * '=' of each. For example, "b=2&a=1" becomes "12". Pieces without '=' contribute nothing,
         * and a value holding a further '=' is cut there.
         */
        private fun splitString(postSrc: String): StringBuilder {
            val postBuilder = StringBuilder()
            val postList = postSrc.split("&").toTypedArray().asList()
            Collections.sort(postList, kotlin.Comparator<String> { p0, p1 ->
                return@Comparator p0!!.compareTo(p1!!)
            })
            for (param in postList) {
                val data = param.split("=")
                if (data.size > 1) {
                    postBuilder.append(data[1])
                }
            }
            return postBuilder
        }

        /**
         * Returns "" for a null body and the literal text "did not work" if writing fails. Callers
         * then treat that text as the body.
         */
        fun bodyToString(request: RequestBody?): String {
            try {
                if (request == null) return ""
                val buffer = Buffer()
                request.writeTo(buffer)
                return buffer.readUtf8()
            } catch (e: IOException) {
                return "did not work"
            }
        }
    }

    /**
     * With an empty body, only the part of the URL between the first and any second '?' is used. A
     * URL without a query signs just signKey plus timestamp.
     */
    private fun getSign(timestamp: String, body: String, requestUrl: String): String {
        val data = StringBuilder()
        if (!TextUtils.isEmpty(body)) {
            data.append(splitString(body))
        } else {
            val urlList = requestUrl.split("[?]".toRegex())
            if (urlList != null && urlList.size > 1) {
                data.append(splitString(urlList[1]))
            }
        }
        return HttpUtil.md5(parameterGetter.signKey + data.toString() + timestamp)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        // Made once per call so the signature and the timestamp header carry exactly the same
        // value.
        val timestamp = System.currentTimeMillis().toString()
        var sign = ""

        val url = request.url().newBuilder()
        val builder = request.newBuilder()


        val requestBody = chain.request().body()
        val oldParamsJson = bodyToString(requestBody)
        val method = request.method().equals("GET", true)
        // GET, DELETE and body-less calls sign the decoded query, so percent-escaped values are
        // hashed in their decoded form.
        if (method || request.method().equals("DELETE", true) || TextUtils.isEmpty(oldParamsJson)) {
            val urlString = URLDecoder.decode(url.toString())
            sign = getSign(timestamp, "", urlString)
        } else {
            if (requestBody != null && !TextUtils.isEmpty(oldParamsJson)) {
                when {
                    // The content type must match this exact string; other JSON spellings fall
                    // through to the later branches. The body is reparsed and reserialized, and
                    // that reserialized text is both hashed and sent. If parsing fails, sign stays
                    // "" and the original text is sent.
                    requestBody.contentType().toString() == "application/json; charset=UTF-8" -> {
                        var callBody = oldParamsJson
                        try {
                            callBody = JSONObject(oldParamsJson).toString()
                            sign = HttpUtil.md5(parameterGetter.signKey + callBody + timestamp)
                        } catch (e: JSONException) {
                            Logger.printException(e)
                        }
                        val newBody: RequestBody = RequestBody.create(requestBody.contentType(), callBody)
                        builder.method(request.method(), newBody)
                    }
                    // The parts are copied into a new FORM-type multipart body. The signature
                    // covers none of the part data, only signKey and timestamp.
                    requestBody is MultipartBody -> {
                        val multiBuilder = MultipartBody.Builder()
                        multiBuilder.setType(MultipartBody.FORM)
                        for (i in 0 until requestBody.size()) {
                            multiBuilder.addPart(requestBody.part(i))
                        }
                        builder.method(request.method(), multiBuilder.build())
                        sign = getSign(timestamp, "", "")
                    }
                    // Values are ordered by their encoded names and concatenated, so fields b=2,
                    // a=1 give "12" before URL-decoding. A repeated name keeps its last value in
                    // the map but appears twice in the list, so that value is appended twice.
                    requestBody is FormBody -> {
                        val map = mutableMapOf<String, String>()
                        val list = mutableListOf<String>()
                        for (i in 0 until requestBody.size()) {
                            map[requestBody.encodedName(i)] = requestBody.encodedValue(i)
                            list.add(requestBody.encodedName(i))
                        }
                        list.sortBy { s1 -> s1 }
                        val callBody = StringBuilder()
                        for (key in list) {
                            callBody.append(map[key.trim()])
                        }
                        sign = HttpUtil.md5(parameterGetter.signKey + URLDecoder.decode(callBody.toString()) + timestamp)

                        val newBuilder = FormBody.Builder()

                        val body = StringBuilder()
                                .append(oldParamsJson)
                                .append(if (oldParamsJson!!.isNotEmpty()) "&" else "")
                                .append(bodyToString(newBuilder.build()))
                        val newBody: RequestBody = RequestBody.create(requestBody.contentType(), body.toString())
                        builder.method(request.method(), newBody)
                    }
                    else -> {

                    }
                }
            }

        }

        val requestBuilder = builder.url(url.build())

        // The token header is sent on every request, as an empty string when no token is
        // available.
        if (parameterGetter.token != null && !TextUtils.isEmpty(parameterGetter.token)) {
            requestBuilder.header("token", parameterGetter.token)
        } else
            requestBuilder.header("token", "")
        requestBuilder.header("timestamp", timestamp)
        requestBuilder.header("signature", sign)
        requestBuilder.header("clienttype", "android")
        requestBuilder.header("appVersion", parameterGetter.getAppVersion())
        requestBuilder.header("appcode", parameterGetter.getAppCode())
        requestBuilder.header("appCode", parameterGetter.getAppCode())
        requestBuilder.header("serverId", parameterGetter.getServerId())

        val response = chain.proceed(requestBuilder.build())
        // The response is returned to the caller even after the expiry event is posted.
        if (HttpUtil.isTokenExpired(response)) {
            EventBus.getDefault().post(TokenExpireEvent())
        }
        return response
    }
}
