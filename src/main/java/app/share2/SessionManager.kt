/*
 * Applies login and logout to the app's shared state and tells the rest of the app. login reports
 * RESULT_OK to LoginResultHolder and stores the user and uid. It then posts
 * LoginStatusChangedEvent(true) on EventBus and status true to ShareViewModel, and finally resets
 * the login SDK. logout clears the user, all MMKV storage and every notification this app has
 * shown, then sends the same two signals with false.
 */
package app.share2

import android.app.Activity
import android.app.Instrumentation
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.login.core.LoginResultHolder
import app.storage.MmkvUtil
import app.viewmodel.ViewModelHelper
import com.nortevio.arch.ShareViewModel
import com.soltetec.base.data.event.LoginStatusChangedEvent
import com.sina.ggt.httpprovider.data.User
import org.greenrobot.eventbus.EventBus
import user.login.shanyan.LoginHelper

class SessionManager {
    companion object {
        fun login(user: User?, context: Context?, source: String?) {
            LoginResultHolder.helper.sendResult(Instrumentation.ActivityResult(Activity.RESULT_OK, Intent()))

            UserHelper.instance.setUser(user, false);
            UserHelper.onLogout() // 更新设备绑定

            MmkvUtil.saveUid(user?.uid)

            // 发送登陆状态改变事件
            EventBus.getDefault().post(LoginStatusChangedEvent(true))
            // With a null context the ShareViewModel is not told about the login, though the
            // EventBus event above has already gone out.
            context?.let { c ->
                ViewModelHelper.createViewModel(
                    c.applicationContext,
                    ShareViewModel::class.java
                )?.postStatus(true)
            }
            LoginHelper.getInstance().resetAuthSdk()
        }

        fun logout(context: Context) {
            UserHelper.instance.logout()
            MmkvUtil.clearAll()
            // 这里清除下我们下的通知
            val mgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mgr.cancelAll()

            EventBus.getDefault().post(LoginStatusChangedEvent(false))
            context.let { c ->
                ViewModelHelper.createViewModel(
                    c.applicationContext,
                    ShareViewModel::class.java
                )?.postStatus(false)

            }
        }
    }
}
