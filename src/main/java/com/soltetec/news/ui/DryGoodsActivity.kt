/*
 * Hosts one DryGoodsFragment in rl_container under a title bar whose left icon finishes the
 * activity, and fires an event each time the page becomes visible. Its data and view model hooks
 * are empty, so all loading happens in the fragment.
 */
package com.soltetec.news.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsDryGoodsActivityBinding
import com.soltetec.news.vm.DryGoodsViewModel
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import lib.base.util.StatusBarUtil

@Route(path = "/news/news_dry_goods")
class DryGoodsActivity : BaseMVVMActivity<DryGoodsViewModel, NewsDryGoodsActivityBinding>() {
    override fun initData() {
    }

    override fun initViewModel() {
    }

    override fun initView() {
        StatusBarUtil.setStatusBarStyle(true, false, this)
        binding.titleBar.setLeftIconAction(View.OnClickListener {
            finish()
        })
        // Each initView call replaces any fragment already in the container with a new one.
        // commitAllowingStateLoss does not throw if state was already saved, but that commit may
        // be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.rl_container, DryGoodsFragment())
            .commitAllowingStateLoss()
    }

    override fun onPageVisible() {
        super.onPageVisible()
        SensorsBaseEvent.onEvent("enter_ganhuo_home_page", "source", "home_icon")
    }
}
