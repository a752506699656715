/*
 * Supplies AppConfigProvider values. It returns the application given at construction, the user
 * from RouterServices and a fixed app id. The device token is the router's client id, or an empty
 * string when there is no router.
 */
package app.service

import android.app.Application
import app.router.service.RouterServices
import com.sina.ggt.httpprovider.data.User
import app.config2.AppConfigProvider

class AppInfoProvider(context: Application) : AppConfigProvider {

    private var application: Application

    init {
        application = context
    }

    override fun getUser(): User = RouterServices.user

    override fun getApplication(): Application = application

    override fun getDeviceToken(): String = RouterServices.appRouter?.getClientId() ?: ""

    override fun getAppId(): String = "com.example.app"
}
