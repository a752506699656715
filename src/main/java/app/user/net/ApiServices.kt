/*
 * Lazily builds one Retrofit client for each user-side API from the ServerTypeDefault domain and
 * hands them out through companion accessors. Each lazy block runs only on first access, so the
 * domain is read then. The default lazy mode is synchronized, so concurrent first calls share one
 * instance.
 */
package app.user.net

import app.base.domain.DomainUtil
import app.user.api.AccountApi
import app.user.api.DeviceTokenApi
import app.user.api.PushTokenApi
import app.user.api.UserApi
import com.sina.ggt.httpprovider.RetrofitFactory

class ApiServices {

    companion object {

        val userApi: UserApi
            get() = userApiLazy.value

        val pushTokenApi: PushTokenApi
            get() = pushTokenApiLazy.value

        fun getDeviceTokenApi(): DeviceTokenApi {
            return deviceTokenApiLazy.value
        }

        @JvmStatic
        fun getAccountApi(): AccountApi {
            return accountLazy.value
        }

        private val accountLazy = lazy {
            DomainUtil.getServerDomain(ServerTypeBase.ServerTypeDefault).let {
                RetrofitFactory.createRetrofitASync(it).create(AccountApi::class.java)
            }
        }

        private val userApiLazy = lazy {
            DomainUtil.getServerDomain(ServerTypeBase.ServerTypeDefault).let {
                RetrofitFactory.createRetrofitASync(it).create(UserApi::class.java)
            }
        }

        private val pushTokenApiLazy = lazy {
            DomainUtil.getServerDomain(ServerTypeBase.ServerTypeDefault).let {
                RetrofitFactory.createRetrofitASync(it).create(PushTokenApi::class.java)
            }
        }

        private val deviceTokenApiLazy = lazy {
            DomainUtil.getServerDomain(ServerTypeBase.ServerTypeDefault).let {
                RetrofitFactory.createRetrofitASync(it).create(DeviceTokenApi::class.java)
            }
        }
    }

}
