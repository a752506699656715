/*
 * Hosts the micro-course list. When its view is set up, it sets the status bar style, places a new
 * AlriVanListFragment in the fragment container and wires the title bar's left icon to close the
 * screen.
 */
package com.soltetec.alrivan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.alrivan.ui.fragment.AlriVanListFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityAlriVanListBinding

import app.ui.core.FragmentUtils
import lib.base.util.StatusBarUtil

@Route(path = "/live/micro_course_list_activity")
class AlriVanListActivity : BaseMVVMActivity<LifecycleViewModel, ActivityAlriVanListBinding>() {

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        StatusBarUtil.setStatusBarStyle( true, false, this)
        FragmentUtils.replaceFragment(
            supportFragmentManager,
            R.id.fragment_container,
            AlriVanListFragment.newInstance()
        )

        // The left icon closes the screen with a plain finish() and sets no result.
        viewBinding.titleBar.setLeftIconAction { finish() }
    }

}
