/*
 * Hosts HomeMessageFragment in a container and records an analytics event when the screen is
 * entered with a source. The companion start method launches it from any context. Each lifecycle
 * override wraps its super call in tracing instrumentation keyed by this class's name. Begin calls
 * run before super and end calls after it, so the order around super must stay as it is.
 */
package com.soltetec.home.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.BaseActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.home.R
import com.soltetec.home.ui.fragment.HomeMessageFragment
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.common.ext.android.util.bundle.IntentFactory
import app.ui.core.FragmentUtils
import lib.base.util.StatusBarUtil

@Route(path = "/home/home_message_center_activity")
@NBSInstrumented
class HomeMessageCenterActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.home_activity_message_center

    companion object {
        /**
         * start adds no extras of its own. The "source" read in onCreate is present only if
         * IntentFactory or another caller supplies it.
         */
        fun start(context: Context) {
            val intent = IntentFactory.createIntent(context, HomeMessageCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the whole creation is covered.
        // activityCreateEndIns at the end of the method closes the span, so new setup code belongs
        // between the two.
        NBSTraceEngine.startTracing(HomeMessageCenterActivity::class.java.name);
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarStyle(true, false, this)
        // This runs on every onCreate, including when the activity is recreated, so each creation
        // places a fresh HomeMessageFragment in fl_container.
        FragmentUtils.replaceFragment(
                supportFragmentManager,
                R.id.fl_container,
                HomeMessageFragment()
        )
        // The event fires only when the intent carries a "source" string. For example, source
        // "push" sends enter_message_center with {source=push}. A missing extra sends nothing.
        val source = intent.getStringExtra("source")
        if (source != null) {
            SensorsBaseEvent.onEvent("enter_message_center", mapOf("source" to source))
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, HomeMessageCenterActivity::class.java.name);
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart, resume and start each report a begin step before super and an end step after
        // it.
        NBSAppInstrumentation.activityRestartBeginIns(HomeMessageCenterActivity::class.java.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(HomeMessageCenterActivity::class.java.name);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(HomeMessageCenterActivity::class.java.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Stop is reported before super, and there is no matching end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(HomeMessageCenterActivity::class.java.name);
        super.onStop()
    }

}
