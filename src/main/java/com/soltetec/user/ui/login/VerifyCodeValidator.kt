package com.soltetec.user.ui.login

/** An SMS verify code is digits only; the callers check its length (6). */
object VerifyCodeValidator {
    fun isValidCode(code: String): Boolean = code.isNotEmpty() && code.all { it.isDigit() }
}
