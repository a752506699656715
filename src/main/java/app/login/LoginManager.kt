/*
 * Sends two phone-authentication requests, binding a phone number and one-click login, and turns
 * each response into a session login, an auth preload or a fallback login. Each request keeps its
 * Disposable in its own field, and a new call first disposes the previous one, so at most one bind
 * and one login subscription are live at a time. Both handle results on the main thread. Success
 * with data starts a session through SessionManager, code -200038 preloads authorization, and any
 * other result or an error shows a toast and starts the fallback login with the caller's source.
 */
package app.login

import android.content.Context
import app.ui.util.MessageUtils
import app.config.ToastUtils
import app.config2.AppInfo
import app.net.result.DefaultResourceObserver
import app.share2.SessionManager
import app.user.net.ApiServices
import app.util.NetworkUtils
import com.soltetec.user.R
import com.soltetec.user.shanyan.data.LanChuangPhoneData
import com.sina.ggt.httpprovider.data.GGTLoginResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import user.login.shanyan.LoginHelper

object LoginManager {

    private var loginDisposable: Disposable? = null
    private var bindDisposable: Disposable? = null

    fun bindPhone(
        context: Context, data: LanChuangPhoneData,
        phone: String?, code: String?, openId: String?, source: String
    ) {

        // Cancels a bind still in flight, so a late reply from it cannot log in or toast after
        // this one starts.
        disposeQuietly(bindDisposable)

        bindDisposable = ApiServices.getAccountApi()
            .bindPhoneNumber(
                phone, code, openId,
                "10000000", "10000000", "",
                "YOUR_APP_ID", data.token, AppInfo.getDeviceId(),
                AppInfo.getUserId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<GGTLoginResult>() {
                override fun onNext(result: GGTLoginResult) {

                    when {
                        // Success needs both isNewSuccess and non-null data; a success without
                        // data falls to the else branch and triggers the fallback.
                        result.isNewSuccess() && result.data != null -> {
                            //绑定成功
                            SessionManager.login(result.data, context, "")
                            ToastUtils.showToast("绑定成功")
                        }
                        // This code shows no toast and starts no fallback; only the auth preload
                        // runs.
                        result.code == -200038 -> {
                            LoginHelper.getInstance().preloadAuth(context)
                        }
                        else -> {
                            //绑定失败弹备选方案
                            ToastUtils.showToast(MessageUtils.orDefault(result.message) { "绑定失败" })
                            LoginHelper.getInstance().startFallbackLogin(context, source)
                        }
                    }
                }

                override fun onError(e: Throwable) {

                    // With a network, the exception's message is shown, or the default text from
                    // the lambda; without one, the network-exception string is shown instead.
                    ToastUtils.showToast(if (NetworkUtils.isNetworkAvailable(context)) {
                        MessageUtils.orDefault(e.message) { "绑定失败" }
                    } else {
                        context.getString(R.string.login_net_exception)
                    })

                    //闪验失败弹备选方案
                    LoginHelper.getInstance().startFallbackLogin(context, source)
                }
            })
    }

    fun oneClickLogin(context: Context, data: LanChuangPhoneData, source: String) {
        // Cancels a login still in flight, as bindPhone does for binds.
        disposeQuietly(loginDisposable)

        loginDisposable = ApiServices.getAccountApi()
            .quickLogin(
                AppInfo.getUserId().toLong(), "10000000",
                "10000000", AppInfo.getDeviceId(),
                "YOUR_APP_ID", AppInfo.getDeviceId(), data.token
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<GGTLoginResult>() {
                override fun onNext(result: GGTLoginResult) {
                    when {
                        // Same branching as in bindPhone, except that the toast is shown before
                        // the session is started.
                        result.isNewSuccess() && result.data != null -> {
                            //登录成功
                            ToastUtils.showToast("登录成功")
                            SessionManager.login(result.data, context, "")
                        }
                        result.code == -200038 -> {
                            LoginHelper.getInstance().preloadAuth(context)
                        }

                        else -> {
                            // 登录失败弹备选方案
                            ToastUtils.showToast(MessageUtils.orDefault(result.message) { "登录失败" })
                            LoginHelper.getInstance().startFallbackLogin(context, source)
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(if (NetworkUtils.isNetworkAvailable(context)) {
                        MessageUtils.orDefault(e.message) { "登录失败" }
                    } else {
                        context.getString(R.string.login_net_exception)
                    })

                    //闪验失败弹备选方案
                    LoginHelper.getInstance().startFallbackLogin(context, source)
                }

            })
    }


    /**
     * Does nothing for null or already disposed handles, so it can be called with a field that was
     * never assigned.
     */
    fun disposeQuietly(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

}
