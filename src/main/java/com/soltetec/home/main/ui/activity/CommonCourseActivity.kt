/*
 * Shows the playback list. A CommonCourseChildFragment fixed to courseType 2 fills
 * R.id.fragment_container, the title bar's left icon finishes the screen, and onUserVisible logs
 * an enter event. Unlike AlriVanListActivity, it has no start helper, so the @Route path is what
 * names it for routing. The lifecycle overrides wrap each super call in the same begin and end NBS
 * calls.
 */
package com.soltetec.home.main.ui.activity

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
import com.soltetec.home.data.track.HomeTrackPoint
import com.soltetec.home.databinding.HomeActivityCommonCourseBinding
import com.soltetec.home.main.ui.fragment.CommonCourseChildFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.ui.core.FragmentUtils
import lib.base.util.StatusBarUtil

/**
 * 课程回放列表页
 */
@Route(path = "/home/common_course_activity")
@NBSInstrumented
class CommonCourseActivity: BaseMVVMActivity<LifecycleViewModel, HomeActivityCommonCourseBinding>() {

    override fun initViewModel() {

    }

    override fun initData() {

    }

    override fun initView() {
        StatusBarUtil.setStatusBarStyle(true, false, this)
        // courseType is set inside apply before the fragment reaches the fragment manager. That
        // way the value is already in place when the fragment's initView issues its first request.
        // The value 2 matches the pager's second tab in CommonCourseFragment.
        val fragment = CommonCourseChildFragment().apply {
            courseType = 2
        }
        FragmentUtils.replaceFragment(supportFragmentManager, R.id.fragment_container, fragment)
        // finish runs inside the NBS click bracket, and the Sensors Data click report comes after
        // it.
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

    override fun onUserVisible() {
        super.onUserVisible()
        // Logs after the base handling, once for each call of this hook.
        HomeTrackPoint.enterBroadcastLessonListEvent()
    }

    // 进入页面NBS
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CommonCourseActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code is recorded under this class name before the default handling runs.
        NBSActionInstrumentation.onKeyDownAction(
            keyCode,
            CommonCourseActivity::class.java.name
        )
        return super.onKeyDown(keyCode, event)
    }

    // 重启页面NBS
    override fun onRestart() {
        // The begin and end calls bracket super.onRestart, so the restart span measures only the
        // framework work.
        NBSAppInstrumentation.activityRestartBeginIns(CommonCourseActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    // 切换页面NBS
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CommonCourseActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    // 开始页面NBS
    override fun onStart() {
        // Paired with activityStopped in onStop, and both calls come before their super calls.
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(CommonCourseActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(CommonCourseActivity::class.java.name)
        super.onStop()
    }
}
