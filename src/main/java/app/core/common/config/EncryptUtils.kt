package app.core.common.config

import android.util.Base64

/** Encodes the phone number sent to the account server (Base64 of its UTF-8 bytes). */
internal object EncryptUtils {
    fun encrypt(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
}
