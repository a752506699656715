package com.sina.ggt.httpprovider.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the phone sent for an SMS code: AES/ECB/PKCS5Padding with the key given by the
 * "phone.aes.key" setting, as Base64 text. Without a key the text is sent as it is.
 */
object AESEncryptUtils {

    fun encrypt(text: String): String {
        val key = System.getProperty("phone.aes.key")
        if (key.isNullOrEmpty()) return text
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
