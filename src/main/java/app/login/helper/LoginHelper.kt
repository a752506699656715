/*
 * Context extension functions and a LoginHelper object that forward to LoginManager, always with a
 * non-null source.
 */
package app.login.helper

import android.app.Instrumentation.ActivityResult
import android.content.Context
import app.login.core.LoginCallback
import app.login.core.LoginManager

fun Context.checkLogin(source: String, onLoginOk: (() -> Unit)?): Boolean {
    return LoginManager.checkLoginWithCallback(this, source, onLoginOk, null)
}

fun Context.checkLoginWithCallback(
    source: String,
    onLoginOk: (() -> Unit)?,
    onLoginCancel: (() -> Unit)?
    ): Boolean {
    return LoginManager.checkLoginWithCallback(this, source, onLoginOk, onLoginCancel)
}

/**
 * Wraps the block in a LoginCallback whose onCancel does nothing, so a cancelled login produces no
 * call. When the user is already logged in, the block receives an OK result with an empty Intent.
 */
fun Context.toLogin(source: String, loginOkBlock: (ActivityResult) -> Unit) {
        LoginManager.toLogin(
            this,
            source,
            object : LoginCallback() {
                override fun onSuccess(it: ActivityResult) {
                    loginOkBlock.invoke(it)
                }

                override fun onCancel() {
                    return
                }
            })

}

/**
 * The same checks for callers that pass the context: LoginHelper.checkLogin(context, source) { }.
 */
object LoginHelper {
    fun checkLogin(context: Context, source: String, onLoginOk: (() -> Unit)?): Boolean = context.checkLogin(source, onLoginOk)

    /**
     * cancelCallback defaults to null, in which case a logged-out check triggers no cancel call.
     */
    fun checkLoginWithCallback(context: Context, source: String, confirmCallback: (() -> Unit)?, cancelCallback: (() -> Unit)? = null): Boolean =
        context.checkLoginWithCallback(source, confirmCallback, cancelCallback)

    fun toLogin(context: Context, source: String, loginOkBlock: (ActivityResult) -> Unit) = context.toLogin(source, loginOkBlock)
}
