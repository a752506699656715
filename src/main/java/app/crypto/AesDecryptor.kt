package app.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the domain config the gateway returns: Base64 text, AES/ECB/PKCS5Padding, with the key
 * given by the "domain.aes.key" setting. Without a key, or on any failure, the result is null.
 */
object AesDecryptor {

    fun decrypt(data: String): String? {
        val key = System.getProperty("domain.aes.key")
        if (key.isNullOrEmpty()) return null
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
            String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
