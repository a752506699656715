/*
 * A LoginCallback whose success and cancel handling come from lambdas supplied through setters. An
 * event with no lambda set is ignored, and a later setter call replaces the earlier lambda.
 */
package app.login.core

import android.app.Instrumentation.ActivityResult

class ConfigurableLoginCallback : LoginCallback() {

    private var onLoginOk:((ActivityResult) -> Unit)? = null
    private var onLoginCancel:(() -> Unit)? = null

    fun setOnLoginOk(onLoginOk: (ActivityResult) -> Unit) {
        this.onLoginOk = onLoginOk
    }

    fun setOnLoginCancel(onLoginCancel: () -> Unit) {
        this.onLoginCancel = onLoginCancel
    }

    override fun onCancel() {
        onLoginCancel?.invoke()
    }

    override fun onSuccess(it: ActivityResult) {
        onLoginOk?.invoke(it)
    }
}
