/*
 * Hosts the sound screen. View setup styles the status bar, puts a SoundMainFragment into the
 * fragment container and makes the title bar's left icon close the activity. Data setup reports
 * entry to analytics with the launching intent's source extra. Observer setup and loading do
 * nothing.
 */
package com.soltetec.sound.ui.activity

import app.sound.track.SoundAnalytics
import lib.base.util.StatusBarUtil
import app.ui.core.FragmentUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.sound.R
import com.soltetec.sound.databinding.SoundActivityMainBinding
import com.soltetec.sound.ui.fragment.SoundMainFragment
import com.soltetec.sound.ui.viewmodel.SoundMainViewModel

@Route(path = "/sound/SoundMainActivity")
@NBSInstrumented
class SoundMainActivity : BaseMVVMActivity<SoundMainViewModel, SoundActivityMainBinding>() {

    override fun initObserver() {

    }

    override fun initView() {
        StatusBarUtil.setStatusBarStyle(true, false, this)
        FragmentUtils.replaceFragment(
            supportFragmentManager,
            R.id.fragment_container,
            SoundMainFragment.create()
        )

        viewBinding.titleBar.setLeftIconAction { finish() }
    }

    override fun initData() {
        super.initData()
        // A missing source extra is reported as an empty string.
        SoundAnalytics.trackEnter(intent.getStringExtra("source") ?: "")
    }

    override fun loadData() {
    }
}
