/*
 * Shows a static help page for network errors: start opens it from any non-null context, and
 * onCreate inflates the layout, sets the title, makes the back icon close the page and reports an
 * entry event. The other lifecycle and key overrides only wrap the superclass calls in the
 * networkbench agent's begin and end hooks, so all of the page's own behaviour is in onCreate.
 */
package com.nortevio.appframework.networkerror

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.nortevio.appframework.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import lib.app.framework.AppFrameworkHelper

/**
 * @Description 异常解决方案页面
 */
@com.networkbench.agent.impl.instrumentation.NBSInstrumented
class NetworkErrorHelpActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context?) {
            // A null context makes this a no-op, and no extras are put on the intent, so the page
            // takes no input.
            context?.let {
                val intent = Intent(it, NetworkErrorHelpActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_error_help)
        // The title text is set here in code, not in the layout.
        findViewById<TextView>(R.id.tv_title).text = "网络异常解决方案"
        findViewById<View>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this)
                // Back closes only this page, and the click is reported to the tracking libraries
                // around and after the finish.
                finish()
                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // The safe call drops the event when the framework helper has no config, and passing null
        // attaches no properties.
        AppFrameworkHelper.getInstance().config?.trackEvent("enter_network_error_descriptionpage", null)
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key is only recorded, and returning the superclass result keeps the default
        // handling, so the back key still closes the page.
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(
            keyCode,
            this.javaClass.name
        )
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(
            this.javaClass.name
        )
        super.onStart()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(
            this.javaClass.name
        )
        super.onStop()
    }

}
