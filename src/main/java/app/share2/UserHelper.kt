/*
 * Keeps the current User in memory and mirrors it as Gson JSON in the "user_file_name" store under
 * "new_user_info". The user is loaded lazily on first read and written back by setUser and logout.
 * A lazily created companion instance is the entry point for other code, including the companion's
 * device-binding helpers. Logout saves an empty User, then rebinds the push client id and clears
 * cached data, permissions and the analytics identity. The first login time is stored once, and
 * later calls to setUser keep it.
 */
package app.share2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import app.login.UserPermissionManager
import app.storage.MmkvUtil
import app.net.result.DefaultResourceObserver
import app.prefs2.DelegatingKvStore
import app.util.DeviceUtils
import com.google.gson.Gson
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.User
import com.sina.ggt.sensorsdata.SensorsDataHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger

class UserHelper {
    @Volatile
    private var user: User?= null

    private val defaultHeadImage = "https://cdn.example/production/base/default.png"

    companion object {
        @JvmStatic
        fun onLogout() {
            // Only the client id is used to decide. The device steps run only when it is
            // non-empty, which is what makes the non-null assertion below hold.
            val clientId = app.router.service.RouterServices.appRouter?.getClientId()
            val clientToken = app.router.service.RouterServices.appRouter?.getToken()
            if (!TextUtils.isEmpty(clientId)) {
                initDevice(app.config2.AppInfo.getContext(), clientId)
                bindClientId(clientId!!)
            }
        }

        fun bindClientId(clientId: String) {
            if (!TextUtils.isEmpty(clientId)) {
                val songstarAccountApi = app.user.net.ApiServices.getDeviceTokenApi()
                // The request carries the token the singleton holds at call time. When this is
                // reached from logout, that is the token of the freshly saved empty User. Errors
                // and results are only logged.
                songstarAccountApi.bindDeviceToken(instance.getToken(), clientId)
                        .subscribe(object : DefaultResourceObserver<Any>() {
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                Logger.debugWithTag("UserHelper", "err" + e.message.toString())
                            }

                            override fun onNext(result: Any) {
                                Logger.debugWithTag("UserHelper", "result" + result.toString())
                            }

                        })
            }

        }

        fun initDevice(context: Context, deviceToken: String?) {
            val userType = instance.getUser().userType.toString() + ""
            // The IMEI is read only when the package holds READ_PHONE_STATE.
            if (context.packageManager.checkPermission(Manifest.permission.READ_PHONE_STATE, context.packageName) == PackageManager.PERMISSION_GRANTED) {
                val imei = DeviceUtils.getImei(context)
            }

        }

        /**
         * Kotlin's default lazy is synchronized, so exactly one UserHelper is created, on first
         * access.
         */
        val instance: UserHelper by lazy { UserHelper() }
    }


    init {
        // Calling getUser here loads the stored user into memory as soon as the singleton is
        // built.
        if (!TextUtils.isEmpty(getUser().username)) {
            val username = getUser().username
        }
        if (!TextUtils.isEmpty(user?.md5Phone)) {
        }
    }

    fun logout() {
        // The empty user is saved before onLogout runs, so the device binding reads the cleared
        // state and not the old login.
        user = User()
        saveUser(user)
        setImEnabled(false)
        // 更新设备绑定
        onLogout()

        clearUserCache()

        SensorsDataHelper.logout(app.config2.AppInfo.getContext())

        UserPermissionManager.getInstanceLazy().clearPermissions()
    }

    fun getLoginTime(): Long {
        // This returns 0 when no login time has been stored, and saveLoginTimeIfAbsent treats 0 as
        // absent.
        return DelegatingKvStore("user_file_name").getLong("login_time", 0)
    }

    /**
     * 登录 token，未登录时为空串
     *
     * @return
     */
    fun getToken():String {
        return getUser().token ?: ""
    }

    fun getUser(): User {
        // A null field means the user is not loaded yet. An empty stored string leaves the field
        // null, so a blank User is used instead. Malformed JSON makes Gson throw to the caller.
        if (user == null) {
            val saveUserInfo = DelegatingKvStore("user_file_name").getString("new_user_info", "")
            if (!TextUtils.isEmpty(saveUserInfo)) {
                user = Gson().fromJson(saveUserInfo, User::class.java)
            }
        }
        if (user == null) user = User()
        return user!!
    }

    fun isLoggedIn(): Boolean {
        // A null, empty or whitespace-only token counts as logged out.
        return !getUser().token.isNullOrBlank()
    }

    fun clearUserCache() {
        MmkvUtil.clear()
    }

    fun setUser(user: User?, isRefresh: Boolean) {
        // A null user clears the in-memory copy, but saveUser writes nothing. The next getUser
        // call therefore reloads the previously stored JSON.
        this.user = user
        saveUser(user)
        saveLoginTimeIfAbsent(System.currentTimeMillis())

        if (user != null) {
            // update mmkv
            clearUserCache()
        }

        // 获取用户权限
        UserPermissionManager.getInstanceLazy().fetchPermissions()
    }

    fun saveUser( user: User?) {
        if (null != user) {
            //headImage 为默认图时设为空串
            if (defaultHeadImage == user.headImage) {
                user.headImage= ""
            }
            DelegatingKvStore("user_file_name").putString("new_user_info", Gson().toJson(user))
            MmkvUtil.commit()
        }
    }

    fun setImEnabled(imEnable: Boolean) {
        DelegatingKvStore("user_file_name").putBoolean("im_enable", imEnable)
    }

    fun saveLoginTimeIfAbsent(loginTime: Long) {
        if (getLoginTime() == 0L) {
            DelegatingKvStore("user_file_name").putLong("login_time", loginTime)
        }
    }

    fun refreshLogin() {
        // The observer only calls the default error handling. Both subscribing and observing run
        // on the main thread.
        if(instance.isLoggedIn()){
            class LoginObserver : DefaultResourceObserver<GGTLoginResult>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }
            app.user.net.ApiServices.getAccountApi().loginByToken(instance.getToken(), app.config2.AppInfo.getUserId().toLong())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(LoginObserver())

        }
    }
}
