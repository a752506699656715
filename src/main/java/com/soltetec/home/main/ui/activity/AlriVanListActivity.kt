/*
 * Shows a list screen by placing a new AlriVanListFragment in R.id.fragment_container, under a
 * title bar whose left icon closes the screen. It opens either by its @Route path or through
 * start, which first closes any floating players. Of the three setup hooks, only initView does any
 * work. Each lifecycle override wraps its super call in NBS agent calls, so each recorded span
 * covers the framework work in between.
 */
package com.soltetec.home.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.home.R
import com.soltetec.home.databinding.HomeActivityAlriVanListBinding
import com.soltetec.home.main.ui.fragment.AlriVanListFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.ui.core.FragmentUtils
import lib.base.util.StatusBarUtil
import app.common.ui.FloatingPlayerCloser

/**
 * 微课程列表页
 */
@Route(path = "/home/micro_course_list_activity")
@NBSInstrumented
class AlriVanListActivity : BaseMVVMActivity<LifecycleViewModel, HomeActivityAlriVanListBinding>() {

    companion object {

        /**
         * Closes floating players before launching. The intent carries no extras, so this screen
         * takes no arguments.
         */
        fun start(context: Context) {
            FloatingPlayerCloser.closeFloatingPlayers()
            val intent = Intent()
            intent.setClass(context, AlriVanListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Empty because no view model state is observed at this level.
     */
    override fun initViewModel() {

    }

    override fun initData() {

    }

    override fun initView() {
        StatusBarUtil.setStatusBarStyle(true, false, this)
        // Each run of initView builds a fresh fragment and replaces whatever the container already
        // holds.
        FragmentUtils.replaceFragment(supportFragmentManager, R.id.fragment_container, AlriVanListFragment.newInstance())
        // The NBS enter and exit calls bracket finish, so the click span covers it. The Sensors
        // Data click report runs only after the close has been requested.
        viewBinding.titleBar.setLeftIconAction(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                finish()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    // 进入页面NBS
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the span includes the base class setup.
        // activityCreateEndIns then closes that span.
        NBSTraceEngine.startTracing(AlriVanListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the key code first, then returns the default handling, so the back key still
        // closes the screen.
        NBSActionInstrumentation.onKeyDownAction(
            keyCode,
            AlriVanListActivity::class.java.name
        )
        return super.onKeyDown(keyCode, event)
    }

    // 重启页面NBS
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AlriVanListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    // 切换页面NBS
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AlriVanListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    // 开始页面NBS
    override fun onStart() {
        // The start is reported before super and is paired with activityStopped in onStop; both
        // are keyed by this class name.
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(AlriVanListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(AlriVanListActivity::class.java.name)
        super.onStop()
    }
}
