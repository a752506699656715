/*
 * Handles the tap on a push notification: it reads the message payload from the launching intent
 * as JSON and reports the open back to JPush. handleOpenClick runs once from onCreate, after
 * super.onCreate has set up the base activity. It takes the intent's data URI first and falls back
 * to the JMessageExtra string extra. Every lifecycle override wraps its super call in NBS agent
 * calls that mark the start and end of that phase, so that order around super should be kept.
 */
package com.soltetec.gliese.module.push

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import cn.jpush.android.api.JPushInterface

import com.nortevio.arch.BaseActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.gliese.R

import org.json.JSONException
import org.json.JSONObject

@NBSInstrumented
class JPushOpenActivity : BaseActivity() {
    /**
     * JSON keys of the notification payload; KEY_WHICH_PUSH_SDK names the channel field passed on
     * as the platform byte.
     */
    companion object {
        const val TAG = "JPushOpenActivity"
        const val KEY_MSGID = "msg_id"
        const val KEY_WHICH_PUSH_SDK = "rom_type"
        const val ROM_TYPE = "rom_type"
        const val KEY_TITLE = "n_title"
        const val KEY_CONTENT = "n_content"
        const val KEY_EXTRAS = "n_extras"
    }

    private fun handleOpenClick() {
        // The data URI string is tried first; a missing URI gives null rather than the text
        // "null".
        var data = if (intent.data != null) {
            intent.data.toString()
        } else {
            null
        }

        // Only an empty or null URI makes the extras bundle count, so a non-empty URI wins even if
        // it is not JSON.
        if (TextUtils.isEmpty(data)) {
            if (intent.extras != null) {
                data = intent.extras?.getString("JMessageExtra")
            }
        }

        var s = "msg content is $data"

        // With neither source present, there is nothing to parse and nothing is reported.
        if (TextUtils.isEmpty(data)) {
            return
        }

        // A malformed payload throws JSONException, which is caught, so the open is then not
        // reported.
        try {
            val jsonObject = JSONObject(data)

            val msgId = jsonObject.optString(KEY_MSGID)
            // optInt yields 0 when the key is absent, and toByte keeps the low 8 bits, so 1 stays
            // 1 but 257 becomes 1.
            val rom = jsonObject.optInt(KEY_WHICH_PUSH_SDK).toByte()

            val title = jsonObject.optString(KEY_TITLE)
            val content = jsonObject.optString(KEY_CONTENT)
            val extras = jsonObject.optString(KEY_EXTRAS)

            s = "msgId:$msgId\n" +
                    "title:$title\n" +
                    "content:$content\n" +
                    "extras:$extras\n" +
                    "platform:$rom"

            // Sends the message id and channel byte so the SDK can count this notification as
            // opened.
            JPushInterface.reportNotificationOpened(this, msgId, rom)

        } catch (e: JSONException) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(JPushOpenActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // The intent is already attached here, so the payload can be read before the first frame.
        handleOpenClick()
        NBSAppInstrumentation.activityCreateEndIns()
    }


    /**
     * Layout supplied to BaseActivity for its content view.
     */
    override fun getLayoutId(): Int = R.layout.layout_jpush_activity


    /**
     * Logs the key press to the agent, then keeps the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, JPushOpenActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(JPushOpenActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(JPushOpenActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }


    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(JPushOpenActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(JPushOpenActivity::class.java.name)
        super.onStop()
    }
}
