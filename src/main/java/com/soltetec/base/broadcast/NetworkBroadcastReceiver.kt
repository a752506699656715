/*
 * Turns each received broadcast into a network-status event on the default EventBus, checking
 * connectivity on an IO thread. Connected events are throttled to one per second; each check that
 * finds no network posts and resets the throttle.
 */
package com.soltetec.base.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.config.RxThreadUtil
import app.util.NetworkUtils
import com.soltetec.base.data.event.NetWorkStatusEvent
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class NetworkBroadcastReceiver : BroadcastReceiver() {

    private var lastNotifyTime = 0L

    private fun checkNetwork(context: Context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            val nowTime = System.currentTimeMillis()
            // With abs, a backward clock jump also counts as elapsed time; e.g. last 5000, now
            // 5800 gives 800, so nothing is posted.
            if (abs(nowTime - lastNotifyTime) > 1000) {
                lastNotifyTime = nowTime
                postConnected()
            }
        } else {
            // Resetting to 0 lets the next connected check post at once.
            lastNotifyTime = 0L
            postDisconnected()
        }
    }

    private fun postConnected() {
        EventBus.getDefault().post(NetWorkStatusEvent(true))
    }

    private fun postDisconnected() {
        EventBus.getDefault().post(NetWorkStatusEvent(false))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        RxThreadUtil.runOnIoThread {
            with(context) {
                if (this != null) {
                    checkNetwork(this)
                }
            }
        }
    }
}
