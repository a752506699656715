package app.login.helper

import android.app.Instrumentation.ActivityResult
import android.content.Context
import app.login.core.LoginCallback
import app.login.core.LoginManager

/**
 * Passes no cancel handler, so when logged out only the login page opens and false is returned.
 */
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
 * The empty onCancel means loginOkBlock runs only on success; a cancelled login reaches nobody.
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
