/*
 * Lets a route navigation through unless its postcard's extra flag equals 1 while the user is not
 * logged in. In that case the target path is saved in the postcard's extras under the after-login
 * key, the login route is opened with those extras and the original navigation is interrupted. Any
 * other extra value continues unchanged.
 */
package com.soltetec.base.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import app.config2.AppInfo
import app.login2.LoginJumpConfig
import app.router2.ARouterHelper

/**
 * 登录拦截器
 * 通过是否登录态进行拦截，如果未登录，跳到登录界面
 */
@Interceptor(priority = 8)
class LoginInterceptor : IInterceptor {


    override fun init(context: Context?) {
        println("============> init router LoginInterceptor")
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val intExtra = postcard.extra
        if (intExtra == 1) {
            if (loggedIn) {
                callback.onContinue(postcard)
            } else {
                val bundle = postcard.extras
                bundle.putString(LoginJumpConfig.afterLoginJumpPath, postcard.path)
                // greenChannel makes this login navigation skip the interceptors, so it is not
                // intercepted again by this one.
                ARouterHelper.buildPostcard("/user/main_activity")
                        .greenChannel()
                        .with(bundle)
                        .navigation()
                callback.onInterrupt(null)
            }
        } else {
            callback.onContinue(postcard)
        }
    }

    companion object {

        /** The session's login state: routes with extra 1 redirect to login while it is false. */
        val loggedIn: Boolean get() = AppInfo.isLogin()
    }

}
