/*
 * Starts the NBSAppAgent monitoring agent with the debug or release license key picked by the
 * flag, turns on location service, and logs which mode ran.
 */
package app.analytics

import android.content.Context
import com.networkbench.agent.impl.NBSAppAgent
import logging.Logger

/**
 * Description:
 * 听云SDK初始化
 */
class TingyunInit {

    companion object {

        fun initTingyun(context: Context, debug: Boolean) {
            // The agent is started with applicationContext rather than the given context, so
            // passing an Activity still hands over the app-wide context.
            NBSAppAgent.setLicenseKey(
                if (debug) {
                    "YOUR_TINGYUN_DEBUG_LICENSE_KEY"
                } else {
                    "YOUR_TINGYUN_RELEASE_LICENSE_KEY"
                }
            ).withLocationServiceEnabled(true).start(context.applicationContext)

            Logger.debug("TingyunInit DEBUG = $debug")
        }
    }
}
