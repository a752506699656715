/*
 * init() gives RetrofitFactory an AppParameterGetter. Each of its methods reads app, device and
 * user values from AppInfo when called, so requests pick up token or user changes without
 * re-initialising. It also supplies separate interceptor lists for debug and release setups.
 */
package app.init.sdk

import android.content.Context
import app.config2.AppInfo
import app.crypto.DomainHostInterceptor
import app.init.Initializer
import com.sina.ggt.httpprovider.ParameterGetter
import com.sina.ggt.httpprovider.RetrofitFactory
import network.interceptor.ContextInterceptor
import okhttp3.Interceptor

internal class NetworkInit : Initializer {

    fun createParameterGetter(): ParameterGetter {
        return AppParameterGetter()
    }

    override fun init() {
        RetrofitFactory.setParameterGetter(createParameterGetter())
    }

    class AppParameterGetter : ParameterGetter {

        override fun getAppCode(): String {
            return AppInfo.appId
        }

        override fun getAppToken(): String {
            // Returns a fixed literal instead of an AppInfo value.
            return "YOUR_APP_TOKEN"
        }

        override fun getAppVersion(): String {
            return AppInfo.version
        }

        override fun getContext(): Context {
            return AppInfo.context
        }

        /**
         * The debug list holds only DomainHostInterceptor. A new list is built on every call.
         */
        override fun getDebugInterceptors(): List<Interceptor> {
            val list = mutableListOf<Interceptor>()
            list.add(DomainHostInterceptor())
            return list
        }

        override fun getDeviceToken(): String {
            return AppInfo.deviceToken
        }

        override fun getIMEI(): String {
            return AppInfo.deviceId
        }

        override fun getIMSI(): String {
            return AppInfo.subscriberId
        }

        override fun getMarketType(): String {
            return AppInfo.channel
        }

        override fun getOAID(): String {
            // The OAID value comes from AppInfo.deviceInfo.
            return AppInfo.deviceInfo
        }

        override fun getPhone(): String? {
            return AppInfo.phone
        }

        override fun getReleaseInterceptors(): List<Interceptor> {
            val list = mutableListOf<Interceptor>()
            // ContextInterceptor is placed ahead of DomainHostInterceptor in the release list.
            list.add(ContextInterceptor(AppInfo.context))
            list.add(DomainHostInterceptor())
            return list
        }

        override fun getServerId(): String {
            return AppInfo.productCode
        }

        override fun getSignKey(): String {
            return AppInfo.signKey
        }

        override fun getToken(): String? {
            return AppInfo.token
        }

        override fun getUid(): String {
            return AppInfo.username
        }

        override fun getUserType(): String {
            return AppInfo.userType
        }

        override fun isDebug(): Boolean {
            // Always false. It ignores AppInfo.isDebug and the debug flag given to
            // AppInitializer.start().
            return false
        }

    }
}
