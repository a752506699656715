/*
 * Gates actions on the login state read from AppInfo.isLogin. When the user is logged in, the
 * success lambda runs at once; otherwise the user router is asked to open account binding. toLogin
 * also registers its callback with LoginResultHolder before navigating, so the outcome arrives
 * later through that holder.
 */
package app.login.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Instrumentation.ActivityResult
import android.content.Context
import android.content.Intent
import app.router.service.RouterServices
import app.config2.AppInfo

class LoginManager {

    companion object {

        @JvmStatic
        fun checkLogin(context: Context, source: String?, onLoginOk: (() -> Unit)? = {}): Boolean {
            return checkLoginWithCallback(context, source, onLoginOk, null)
        }

        /**
         * When the user is not logged in, onLoginCancel is invoked immediately, before the
         * navigation starts, and a null source is passed on as an empty string.
         */
        fun checkLoginWithCallback(context: Context, source: String?, onLoginOk: (() -> Unit)?, onLoginCancel: (() -> Unit)?): Boolean {
            //已登录状态下
            return if (AppInfo.isLogin()) {
                onLoginOk?.invoke()
                true
            }
            //未登陆状态下
            else {
                onLoginCancel?.invoke()
                RouterServices.userRouter?.bindAccount(context, source ?: "")
                false
            }
        }

        /**
         * 未登录时订阅登录结果并跳转登录页.
         */
        @SuppressLint("CheckResult")
        fun toLogin(context: Context, source: String?, callback: LoginCallback?) {
            if (AppInfo.isLogin()) {
                checkLogin(context, source) { callback?.onSuccess(ActivityResult(Activity.RESULT_OK, Intent())) }
            } else {
                LoginResultHolder.helper.subscribe(callback)
                RouterServices.userRouter?.bindAccount(context, source ?: "")
            }
        }

    }

}
