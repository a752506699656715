/*
 * logout passes one shared function object to RxThreadUtil, which runs UserHelper's refreshLogin
 * on an IO thread instead of the caller's.
 */
package app.session

import app.config.RxThreadUtil
import app.share2.UserHelper

class SessionHelper {

    companion object {
        @JvmStatic
        fun logout() {
            RxThreadUtil.runOnIoThread(LogoutAction)
        }

        private object LogoutAction : () -> Unit {
            override fun invoke() {
                UserHelper.instance.refreshLogin()
            }
        }
    }
}
