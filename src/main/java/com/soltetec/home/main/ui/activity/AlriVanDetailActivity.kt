/*
 * Hosts a detail fragment at the router path. It builds the fragment from two intent extras and
 * puts it in the fragment container. initFragment is the setup hook that BaseMVVMActivity calls.
 * The lifecycle overrides only wrap their super calls with NBS agent timing and add no page logic.
 */
package com.soltetec.home.main.ui.activity

import android.os.Bundle
import android.view.KeyEvent

import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.home.R
import com.soltetec.home.data.AlriVanBean
import com.soltetec.home.databinding.HomeActivityAlriVanDetailBinding
import com.soltetec.home.main.ui.fragment.AlriVanDetailFragment

import app.ui.core.FragmentUtils
import lib.base.util.StatusBarUtil

/**
 * 入市微课详情容器页面
 */
@Route(path = "/home/micro_course_detail_activity")
@NBSInstrumented
class AlriVanDetailActivity : BaseMVVMActivity<LifecycleViewModel, HomeActivityAlriVanDetailBinding>() {

    /**
     * Set only in initFragment; reading it before that hook has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailFragment: AlriVanDetailFragment

    override fun initFragment() {
        // Applies the status bar style before the fragment is attached, so the content draws under
        // the chosen style.
        StatusBarUtil.setStatusBarStyle(true, false, this)
        // Both extras may be absent: getParcelableExtra and getStringExtra then pass null, and the
        // fragment factory has to cope with that.
        detailFragment = AlriVanDetailFragment.newInstance(intent.getParcelableExtra<AlriVanBean>("param_type_micro_bean"),
                intent.getStringExtra("param_type_micro_newsId"))
        // Replacing rather than adding keeps at most one fragment in the container when this hook
        // runs again.
        FragmentUtils.replaceFragment(supportFragmentManager, R.id.fragment_container, detailFragment)
    }

    /**
     * Empty and recovered page states need no handling here; the fragment owns the visible
     * content.
     */
    override fun onPageEmpty() {
    }


    override fun onPageRecovered() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, AlriVanDetailActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Tracing starts before super.onCreate so the agent times the base class setup, which runs
     * initFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(AlriVanDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AlriVanDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AlriVanDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }


    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AlriVanDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AlriVanDetailActivity::class.java.name)
        super.onStop()
    }
}
