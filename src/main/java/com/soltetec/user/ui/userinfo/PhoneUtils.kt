package com.soltetec.user.ui.userinfo

/** Hides the middle digits of a phone number: 13812345678 -> 138****5678. */
object PhoneUtils {
    fun maskPhone(phone: String?): String {
        val p = phone ?: return ""
        return if (p.length < 8) p else p.substring(0, 3) + "****" + p.substring(7)
    }
}
