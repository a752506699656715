/*
 * Router-registered home service. The unread count comes from a HomeRepository that is built
 * lazily from the shared API and reused for the life of this instance. Opening home starts a login
 * flow, and only that flow's success callback launches the message center.
 */
package com.soltetec.home.provider

import android.app.Instrumentation
import android.content.Context
import androidx.lifecycle.LiveData
import home.api.ApiProvider
import app.home.data.HomeRepository
import app.login.core.LoginCallback
import app.login.core.LoginManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerService.HomeRouterService
import com.soltetec.home.ui.activity.HomeMessageCenterActivity

@Route(path = "/homeComponent/service/homeService")
class HomeRouterServiceImpl : HomeRouterService {

    /**
     * Created on the first getService call; later calls return the same repository.
     */
    private val serviceLazy = lazy(HomeServiceFactory)

    fun getService(): HomeRepository {
        return serviceLazy.value
    }

    override fun init(context: Context?) {}

    override fun getUnreadCount(): LiveData<Long> {
        return getService().getUnreadTotal()
    }

    // Opens the message center once the login check has passed
    override fun openHome(context: Context) {
        // The activity is not started here. It opens only when the login callback reports success,
        // so cancelling login leaves the user where they were.
        LoginManager.toLogin(
                context,
                "",
                MessageCenterCallback(context)
        )
    }

    /**
     * Keeps the context given to openHome until login finishes. onCancel deliberately does
     * nothing, so only onSuccess leads anywhere.
     */
    private class MessageCenterCallback(private val context: Context) : LoginCallback() {
        override fun onCancel() {}

        override fun onSuccess(result: Instrumentation.ActivityResult) {
            HomeMessageCenterActivity.start(context)
        }

    }

    private object HomeServiceFactory : () -> HomeRepository {
        override fun invoke(): HomeRepository {
            return HomeRepository(ApiProvider.api)
        }
    }
}
