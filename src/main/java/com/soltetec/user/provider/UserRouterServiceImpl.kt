/*
 * Registers an ARouter user service that implements UserRouterService. Most navigation methods
 * return silently on a null context and then start an activity or a web-view intent. Session, user
 * and login-state calls are delegated to helpers such as SessionHelper, UserHelper, LoginHelper
 * and LoginManager. State changes are broadcast as EventBus events.
 */
package com.soltetec.user.provider

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.data.event.LoginStatusChangedEvent
import com.soltetec.base.routerService.UserRouterService
import com.soltetec.user.shanyan.data.LanChuangPhoneData
import com.soltetec.user.ui.adverser.AdverserDialogActivity
import com.soltetec.user.ui.bind.BindPhoneActivity
import com.soltetec.user.ui.login.LoginActivity
import com.soltetec.user.ui.setting.UserSettingActivity
import com.sina.ggt.httpprovider.data.User
import com.sina.ggt.sensorsdata.SensorsBaseEvent

import app.session.SessionHelper
import app.share2.UserHelper
import app.web.bridge.WebViewLauncher
import app.config.AppConfig
import app.config2.AppInfo
import app.event.PhoneLoginEvent
import app.login.LoginManager
import app.permission.PermissionChecker
import user.login.shanyan.LoginHelper

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

@Route(path = "/userComponent/service/userService")
class UserRouterServiceImpl : UserRouterService {

    override fun openRegister(context: Context?, source: String) {
        if (context == null) {
            return
        }
        LoginActivity.launch(context, source)
    }

    override fun openLogin(context: Context?) {
        if (context == null) {
            return
        }
        // Opens the same dialog activity as openBindPhone; the only difference is the integer
        // argument, 2 here and 1 there.
        AdverserDialogActivity.start(context, 2)
    }

    override fun openPhoneLogin(context: Context?, url: String, title: String) {
        if (context == null) {
            return
        }
        context.startActivity(WebViewLauncher.newTitledUrlIntent(context,url,title))
    }

    // the event is tracked even without a context
    override fun openBindPhone(context: Context?, sourceName: String) {
        if (context != null) {
            AdverserDialogActivity.start(context, 1)
        }
        SensorsBaseEvent.onEvent("click_online_service", "source", sourceName)
    }

    override fun startLoginForResult(activity: FragmentActivity?, requestCode: Int, resultCode: Int) {
        if (activity == null) {
            return
        }
        // requestCode and resultCode are forwarded unchanged to the dialog activity's result
        // launch.
        AdverserDialogActivity.startForResult(activity,requestCode,resultCode)
    }

    //打开个人中心
    override fun openUserCenter(context: Context?) {
        if (context == null) {
            return
        }
        UserSettingActivity.start(context)
    }

    /**
     * Not part of the interface, so callers must hold this concrete class to reach it.
     */
    fun initAuthSdk() {
        LoginHelper.getInstance().initAuthSdk()
    }

    override fun startLoginWithParams(
        context: Context?,
        url: String,
        title: String,
        map: HashMap<String, Any>
    ) {
        // With a null context nothing happens; otherwise a parameterized web-view intent is
        // started.
        if (context != null)
            context.startActivity(WebViewLauncher.newParameterizedUrlIntent(context, url, title, map))
    }

    override fun logout() {
        SessionHelper.logout()
    }


    /**
     * userId and userName are ignored. A non-null data must be a LanChuangPhoneData, or the cast
     * throws ClassCastException.
     */
    override fun openUserProfile(context: Context, userId: Long, userName: String?, data: Any?, source: String) {
        if (data != null) {
            LoginManager.oneClickLogin(context, data as LanChuangPhoneData, source)
        }
    }


    override fun isLogin(): Boolean {
        // The answer comes from the password-free config flag, read with the application-wide
        // context, not from the user object.
        return AppConfig.isPasswordFreeEnabled(AppInfo.getContext())
    }

    override fun getUser(): User {
        return UserHelper.instance.getUser()
    }

    override fun openUserHome(context: Context?, linkmanID: String?, linkMessageTitle: String?, targetAccount: String?, source: String) {
        if (context == null) {
            return
        }
        // Null arguments become empty strings, because BindPhoneActivity.start receives non-null
        // values here.
        BindPhoneActivity.start(context,linkmanID ?: "",linkMessageTitle ?: "",targetAccount ?: "",source)
    }

    override fun checkPermissions(vararg permissions: String): Observable<Boolean> {
        // The request is built on AppInfo's global context, not on a caller-supplied one.
        return PermissionChecker.of(AppInfo.getContext()).request(*permissions)
    }

    override fun setNeedAuth(isNeedAuth: Boolean) {
        // Subscribers to PhoneLoginEvent on the default bus receive the flag; no state is kept
        // here.
        EventBus.getDefault().post(PhoneLoginEvent(isNeedAuth))
    }

    override fun initUserData(context: Context) {
        // The returned user is discarded, and the context parameter is unused.
        UserHelper.instance.getUser()
    }

    override fun bindAccount(context: Context, phone: String?) {
        // A FragmentActivity gets startPhoneLogin with the phone as given, possibly null. Any
        // other context gets openLoginPage, with null replaced by an empty string.
        if (context is FragmentActivity) {
            LoginHelper.getInstance().startPhoneLogin(context, phone)
        } else {
            LoginHelper.getInstance().openLoginPage(context, phone ?: "")
        }
    }


    override fun notifyLoginSuccess() {
        // Always posts true; there is no matching call here that posts a logged-out change.
        EventBus.getDefault().post(LoginStatusChangedEvent(true))
    }

    override fun init(context: Context?) {
    }
}
