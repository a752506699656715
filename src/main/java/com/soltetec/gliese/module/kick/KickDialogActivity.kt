/*
 * Shows a dialog-styled screen, opened by router path, with two buttons: the left one only closes
 * it, and the right one runs a LoginManager login check before closing. After its views are set
 * up, the window is narrowed to 80% of screen width with a height that follows its content. Each
 * lifecycle callback wraps its super call in performance-tracing hooks. The view model carries no
 * state, and the data and listener hooks are left empty.
 */
package com.soltetec.gliese.module.kick

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.gliese.databinding.ActivityDialogSimpleBinding
import app.stock.common.ext.view.bindClick
import app.login.core.LoginManager
import app.config.ScreenUtils

/**
 * Registers the screen under this path so that ARouter can open it by that path.
 */
@Route(path = "/kick/dialog")
@NBSInstrumented
class KickDialogActivity : BaseMVVMActivity<KickModel, ActivityDialogSimpleBinding>() {

    override fun initView() {

        val binding = viewBinding
        setDialogWidth()

        binding.left.bindClick {
            finish()
        }

        binding.right.bindClick {
            // The login check gets an empty string and null, and the dialog closes right after the
            // call returns.
            LoginManager.checkLogin(this, "", null)
            finish()
        }
    }

    private fun setDialogWidth() {
        window.run {
            val params = attributes
            // The width is 80% of the screen, so 1080 px gives 864, and reassigning attributes
            // below makes the window apply the changed params.
            params.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so the span covers the base
        // creation; the other lifecycle overrides bracket their super calls the same way.
        NBSTraceEngine.startTracing(KickDialogActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, KickDialogActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(KickDialogActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(KickDialogActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(KickDialogActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(KickDialogActivity::class.java.name)
        super.onStop()
    }

}
