package com.sina.ggt.httpprovider.utils

import okhttp3.Response
import org.json.JSONObject
import java.security.MessageDigest

object HttpUtil {
    /** The server's "token expired" reply code. */
    private const val TOKEN_EXPIRED_CODE = -200028

    /** Lower-case hex MD5 of the UTF-8 text (request signatures). */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Whether the reply's JSON body carries the token-expired code; the body stays readable. */
    @JvmStatic
    fun isTokenExpired(response: Response): Boolean = try {
        JSONObject(response.peekBody(1024 * 1024).string()).optInt("code") == TOKEN_EXPIRED_CODE
    } catch (e: Exception) {
        false
    }
}
