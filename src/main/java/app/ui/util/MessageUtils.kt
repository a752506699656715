/*
 * Checks for 11-digit text that starts with 1 followed by a digit from 3 to 9. Also returns a
 * lazily computed default for null or empty strings. MessageUtils exposes both.
 */
package app.ui.util

import java.util.regex.Pattern

fun isPhoneNumber(phoneNum: String?): Boolean {
    //注意这里调用字符串的方法
    val hasPhone = if (phoneNum == null || phoneNum.isEmpty()) {
        false
    } else {
        val pattern = Pattern.compile("^[1][3-9][0-9]{9}$")
        val matcher = pattern.matcher(phoneNum)
        matcher.matches()
    }

    return hasPhone && phoneNum?.length == 11
}

fun String?.orElse(defaultValue: () -> String): String {
    // defaultValue runs only for null or empty text; a blank " " is returned as is.
    return if (isNullOrEmpty()) defaultValue() else this
}

object MessageUtils {
    @JvmStatic
    fun orDefault(message: String?, defaultValue: () -> String): String = message.orElse(defaultValue)

    @JvmStatic
    fun getMessageOrDefault(message: String?, defaultValue: () -> String): String = message.orElse(defaultValue)

    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = isPhoneNumber(phone)
}
